/*
 * Drives the teacher's monthly attendance screen in Robolectric as a user would. The month first
 * loaded has no records, so the error view shows. The test then picks another month in the picker
 * activity and hands the picker's result back to the host itself, because nothing else delivers
 * it. Last, it checks the month's counts and one day's detail screen.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.teacher.attendance.daydetail.AttendanceDetailActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceFragmentTest extends TeacherScreens {

    /**
     * The cast fails if the id names a view that is not a TextView, and a missing id gives null,
     * so either mistake stops the test at once.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMonthPickedAndADaysDetail() {
        signInClassTeacher();
        AttendanceFragment fragment = TeacherFragmentHost.show(new AttendanceFragment());
        Activity host = fragment.getActivity();
        CustomErrorView error = host.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Attendance not available", error.message.getText().toString()); // nothing this month

        click(host.findViewById(R.id.changeDate));
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(YearMonthSelectActivity.class, pick).setup().get();
        RecyclerView months = picker.findViewById(R.id.rv_selectDate);
        View bhadra2081 = null;
        // Keeps the last row whose joined text matches; if none matches the variable stays null
        // and the click below fails the test.
        for (View row : rows(picker, months)) if (texts(row).equals("Bhadra,2081")) bhadra2081 = row;
        bhadra2081.performClick();
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        waitFor(() -> host.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        assertEquals("Bhadra,2081", text(host, R.id.thisMonth));
        // Present, absent, total and percentage joined by slashes: 6 of 7 is 85.7%, so the
        // expected 85 shows the fraction is dropped, not rounded up.
        assertEquals("6/1/7/85%", text(host, R.id.tv_present_count) + "/" + text(host, R.id.tv_absent_count) + "/"
                + text(host, R.id.tv_total_count) + "/" + text(host, R.id.tv_present_percent));

        View day2 = null;
        for (View cell : rows(host, host.findViewById(R.id.date_recyclerview))) if (texts(cell).equals("2")) day2 = cell;
        day2.performClick();
        // The day cell only starts an intent, so the detail activity is built from it here to read
        // its fields.
        Activity detail = Robolectric.buildActivity(AttendanceDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("PRESENT", text(detail, R.id.statusText));
        assertEquals("09:42:00", text(detail, R.id.checkin_time));
        assertEquals("August, 2024", text(detail, R.id.monthandyearad));
    }
}
