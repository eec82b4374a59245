/*
 * Tests, in Robolectric, the class teacher's daily student attendance: taking it, saving,
 * verifying and viewing the verified day. open() starts the activity and waits for the first load
 * to end, either with students listed or with the error view shown. The test server's
 * studentattendance table is read to check what each save stored. A row is also written straight
 * into it to set up an already verified day.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeacherAttendanceActivityTest extends TeacherScreens {

    private Activity open() {
        Activity a = Robolectric.buildActivity(TeacherAttendanceActivity.class, new Intent()).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Either outcome ends the wait, so the empty class test gets past the first load too.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || a.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * The row for class 1, section 1 and today's BS date, the class these tests take from the
     * signed-in class teacher.
     */
    private JsonObject todaysRecord() {
        return server.db().one("studentattendance", "classid", "1", "sectionid", "1",
                "attendancedatebs", DateRoundOff.getTodayNepaliDate());
    }

    @Test
    public void takesSavesAndVerifiesTodaysAttendance() {
        signInClassTeacher();
        Activity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        List<View> rows = rows(a, list);
        assertEquals(4, rows.size());
        // Each row reads roll number, name and status; all four students start as present.
        assertEquals("2 | Anisha Thapa | P", texts(rows.get(1)));

        // Tapping a present row marks that student absent.
        rows.get(1).performClick(); // Anisha is absent today
        click(a.findViewById(R.id.tv_save));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The confirm dialog counts 3 present and 1 absent of 4 before anything is sent.
        assertEquals("3", ((TextView) latestDialog().findViewById(R.id.tv_present)).getText().toString());
        assertEquals("1", ((TextView) latestDialog().findViewById(R.id.tv_absent)).getText().toString());
        click(latestDialog().findViewById(R.id.btn_save_attendance));
        waitFor(() -> okMessage().equals("Attendance has been saved"));
        // A save is stored unverified, with status A for the second student; verifying is a
        // separate request.
        assertEquals("N", todaysRecord().get("isverified").getAsString());
        assertEquals("A", todaysRecord().getAsJsonArray("students").get(1).getAsJsonObject().get("status").getAsString());

        clickOk();
        // After the saved message, a dialog offers to verify at once; its OK sends the verify
        // request.
        click(latestDialog().findViewById(R.id.btn_ok)); // verify now
        waitFor(() -> okMessage().equals("Attendance has been verified"));
        clickOk();
        assertEquals("Y", todaysRecord().get("isverified").getAsString());
        assertTrue(a.isFinishing());
        // The activity finishes with a Summary under "response" in its result, reading 3/1/4/Y for
        // present, absent, total and verified.
        Summary summary = (Summary) shadowOf(a).getResultIntent().getSerializableExtra("response");
        assertEquals("3/1/4/Y", summary.getPresentcount() + "/" + summary.getAbsentcount() + "/"
                + summary.getStudenttotal() + "/" + summary.getIsVerified());

        // the verified day, read only
        Activity view = Robolectric.buildActivity(ViewTeacherAttendanceActivity.class).setup().get();
        waitFor(() -> ((TextView) view.findViewById(R.id.tv_attendance_summary)).length() > 0);
        // The read-only view shows present over total.
        assertEquals("3/4", ((TextView) view.findViewById(R.id.tv_attendance_summary)).getText().toString());
        RecyclerView grid = view.findViewById(R.id.recyclerview);
        View anisha = rows(view, grid).get(1);
        anisha.performClick();
        assertTrue(texts(anisha).endsWith("A"));
    }

    @Test
    public void selectNoneMarksEveryoneAbsentAndAVerifiedDayCannotBeSavedAgain() {
        signInClassTeacher();
        Activity a = open();
        click(a.findViewById(R.id.img_context));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the menu open, the filter is the first fragment in the activity's manager.
        AttendanceFilter filter = (AttendanceFilter) ((TeacherAttendanceActivity) a).getSupportFragmentManager().getFragments().get(0);
        click(filter.getView().findViewById(R.id.layout_unselect_all));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (View row : rows(a, a.findViewById(R.id.recyclerview))) assertTrue(texts(row).endsWith("A"));

        // A verified row for today's class and date, so the save that follows meets an already
        // verified day.
        server.db().insert("studentattendance", "attendancemasterid", new com.google.gson.JsonParser()
                .parse("{\"batchid\":\"1\",\"classid\":\"1\",\"sectionid\":\"1\",\"isverified\":\"Y\",\"students\":[],"
                        + "\"attendancedatebs\":\"" + DateRoundOff.getTodayNepaliDate() + "\"}").getAsJsonObject());
        click(a.findViewById(R.id.tv_save));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(latestDialog().findViewById(R.id.btn_save_attendance));
        waitFor(() -> okMessage().equals("Attendance of this day has already been verified."));
    }

    @Test
    public void aSectionWithoutStudentsShowsTheServersNoDataMessage() {
        signInClassTeacher();
        // Class 3, section 2 has no students on the test server; the error view shows the server's
        // message and offers a retry.
        pref(SharedKeys.ClassIdAttendance, "3");
        pref(SharedKeys.SectionIdAttendance, "2");
        Activity a = open();
        CustomErrorView error = a.findViewById(R.id.error_view);
        assertEquals("No students found in this class.", error.message.getText().toString());
        assertEquals(View.VISIBLE, error.retry.getVisibility());
    }
}
