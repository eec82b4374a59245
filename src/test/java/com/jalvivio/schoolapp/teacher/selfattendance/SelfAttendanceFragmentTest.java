/*
 * Tests, in Robolectric, the teacher's own attendance list and its date range filter. Each test
 * waits for the first load to end on the error view. It then opens the filter dialog and fills
 * both dates through the date picker activity. Last it checks the days listed, or the refusal
 * message and the request count. pickDate taps the picker as a user would and hands its result
 * back to the host itself.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.biddu.com.adbs.Adbs;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelfAttendanceFragmentTest extends TeacherScreens {

    /** Picks a BS date in the date picker the dialog's date field opens, as a user taps it. */
    private static void pickDate(Activity host, Dialog dialog, int field, int year, int month, int day) {
        click(dialog.findViewById(field));
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(DatePickerActivity.class, open).setup().get();
        Adbs calendar = picker.findViewById(R.id.adbs);
        // Months are compared as year*12+month so a year change counts: with the calendar on month
        // 7 and a target of month 5 in the same year, it taps back twice. The loop only moves
        // back, so a target after the shown month is never reached.
        while (calendar.getYear() * 12 + calendar.getMonth() > year * 12 + month) {
            click(calendar.findViewWithTag("adbs_previous_month"));
        }
        click(calendar.findViewWithTag("adbs_day_" + day));
        click(picker.findViewById(R.id.card_done));
        // The result is paired with the intent that opened the picker, as the host expects for
        // that request.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void listsTheDaysOfTheRangeSet() {
        signInClassTeacher();
        SelfAttendanceFragment fragment = TeacherFragmentHost.show(new SelfAttendanceFragment());
        Activity host = fragment.getActivity();
        waitFor(() -> host.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);

        click(host.findViewById(R.id.layout_date_filter));
        Dialog dialog = latestDialog();
        pickDate(host, dialog, R.id.tv_start_date, 2081, 5, 6);
        pickDate(host, dialog, R.id.tv_end_date, 2081, 5, 8);
        assertEquals("2081-05-06", ((TextView) dialog.findViewById(R.id.tv_start_date)).getText().toString());
        click(dialog.findViewById(R.id.btn_set_date));

        waitFor(() -> host.findViewById(R.id.recyclerview).getVisibility() == View.VISIBLE);
        assertEquals("06 Bhadra, 2081", ((TextView) host.findViewById(R.id.tv_start_date)).getText().toString());
        List<View> rows = rows(host, host.findViewById(R.id.recyclerview));
        // The 6th to the 8th inclusive gives three rows; the last day has no record and shows as
        // ABSENT with empty times.
        assertEquals(3, rows.size());
        assertTrue(texts(rows.get(2)), texts(rows.get(2)).matches("SAT \\| 08 Bhadra, 2081 .*--:--.*--:-- \\| ABSENT"));
        // Request 0 is the first load; request 1 is the one the new range sent, with its start
        // date in year-month-day form.
        assertEquals("2081-05-06", server.requests("myattendancerecord").get(1).field("fromdate"));
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        signInClassTeacher();
        SelfAttendanceFragment fragment = TeacherFragmentHost.show(new SelfAttendanceFragment());
        Activity host = fragment.getActivity();
        waitFor(() -> host.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);

        click(host.findViewById(R.id.layout_date_filter));
        Dialog dialog = latestDialog();
        pickDate(host, dialog, R.id.tv_start_date, 2081, 5, 9);
        pickDate(host, dialog, R.id.tv_end_date, 2081, 5, 8);
        click(dialog.findViewById(R.id.btn_set_date));
        assertEquals("Starting date should be smaller than the ending date.", okMessage());
        // Only the first load reached the server, so a refused range sends nothing.
        assertEquals(1, server.requests("myattendancerecord").size());
    }
}
