/*
 * Tests taking student attendance as management. The class list loads four sections, and a tapped
 * row starts the attendance screen for a result. That screen marks students, saves and verifies
 * the day, then returns RESULT_OK. The test hands that result back to the class list so it
 * refreshes, then checks the stored day and the class-wise attendance screen. Other tests cover a
 * section with no class teacher and opening a past date picked in the class list.
 */
package com.jalvivio.schoolapp.management.takeattendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.management.takeattendance.attendancepanel.ManagementAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TakeStudentAttendanceTest extends ManagementTestCase {

    /**
     * Signs in and waits until all four class rows are bound, so callers can index rows 0 to 3
     * straight away.
     */
    private ClassListingActivity openClassList() {
        signInManagement();
        ClassListingActivity a = Robolectric.buildActivity(ClassListingActivity.class, new Intent()).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 4);
        return a;
    }

    /**
     * Reads the status text of the bound child at the given index, which assumes that row is on
     * screen.
     */
    private static String status(ClassListingActivity a, int row) {
        return ((TextView) ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void savedAndVerifiedForTheClassTeacherThenClosed() {
        ClassListingActivity a = openClassList();
        assertEquals("Attendance has not been taken!", status(a, 0));
        RecyclerView classes = a.findViewById(R.id.recyclerview);
        classes.getChildAt(0).performClick();
        // The row opens the attendance screen for a result, and that same intent builds the screen
        // below.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("Five A", sent.intent.getStringExtra("classname"));

        ManagementAttendanceActivity m = Robolectric.buildActivity(ManagementAttendanceActivity.class, sent.intent).setup().get();
        RecyclerView students = m.findViewById(R.id.recyclerview);
        waitFor(() -> students.getChildCount() == 4);
        students.getChildAt(2).performClick(); // Rohan Khadka absent
        waitFor(() -> true);
        m.findViewById(R.id.tv_save).performClick();
        // The confirmation dialog counts 3 present and 1 absent out of four students after the one
        // tap.
        Dialog counts = ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) counts.findViewById(R.id.tv_present)).getText().toString());
        assertEquals("1", ((TextView) counts.findViewById(R.id.tv_absent)).getText().toString());
        counts.findViewById(R.id.btn_save_attendance).performClick();
        waitFor(() -> "Attendance has been saved".equals(dialogMessage()));
        // The first OK closes the saved message; the second answers the verify prompt, which leads
        // to the verified message.
        clickInDialog(R.id.btn_ok);
        clickInDialog(R.id.btn_ok); // verify
        waitFor(() -> "Attendance has been verified".equals(dialogMessage()));
        clickInDialog(R.id.btn_ok);
        // The screen ends with RESULT_OK, which the class list needs in order to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());

        // The stored day is verified, records staff 2 as taker, and has the tapped student (index
        // 2) as absent.
        JsonObject day = server.db().one("studentattendance", "classid", "1", "sectionid", "1",
                "attendancedatebs", DateRoundOff.getTodayNepaliDate());
        assertEquals("Y", day.get("isverified").getAsString());
        assertEquals("2", day.get("takenby").getAsString());
        assertEquals("A", day.getAsJsonArray("students").get(2).getAsJsonObject().get("status").getAsString());

        // Hands the attendance screen's result back to the class list, which then shows the
        // verified status for row 0.
        shadowOf(a).receiveResult(sent.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        waitFor(() -> "Attendance has been verified.".equals(status(a, 0)));
        classes.getChildAt(0).performClick();
        // Once verified, tapping the row shows a message and does not open the screen again.
        assertEquals("Attendance has been verified and cannot be taken again.", dialogMessage());

        // the day shows in the class-wise attendance
        com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity wise = Robolectric.buildActivity(
                com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity.class, new Intent()).setup().get();
        // The class-wise screen shows one row, and 3 of 4 present gives 75%.
        RecyclerView rows = wise.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows.getChildAt(0)).contains("75%"));
    }

    @Test
    public void sectionWithoutAClassTeacherCannotBeTaken() {
        ClassListingActivity a = openClassList();
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        waitFor(() -> "No Class Teacher Assigned".equals(dialogMessage()));
        List<?> none = server.requests("attendacelist");
        assertTrue(none.isEmpty());
    }

    @Test
    public void aPickedDayOpensThatDaysSavedStatuses() {
        JsonObject day = new JsonObject();
        for (String[] kv : new String[][]{{"batchid", "1"}, {"classid", "1"}, {"sectionid", "1"}, {"attendancedatebs", "2081-05-20"}, {"isverified", "N"}}) {
            day.addProperty(kv[0], kv[1]);
        }
        // The students array is written as lenient JSON with unquoted keys and single quotes;
        // student 3, at index 2, is absent.
        day.add("students", com.google.gson.JsonParser.parseString("[{studentid:'1',status:'P'},{studentid:'2',status:'P'},{studentid:'3',status:'A'},{studentid:'4',status:'P'}]"));
        server.db().insert("studentattendance", "attendancemasterid", day);
        ClassListingActivity a = openClassList();
        a.findViewById(R.id.layout_date_picker).performClick();
        pickDate(a, 2081, 5, 20);
        // An unverified day shows as waiting for verification, not as not taken.
        waitFor(() -> "Attendance waiting for verification.".equals(status(a, 0)));
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);

        ManagementAttendanceActivity m = Robolectric.buildActivity(ManagementAttendanceActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView students = m.findViewById(R.id.recyclerview);
        waitFor(() -> students.getChildCount() == 4);
        // The first student list request carries the picked date, not today's.
        assertEquals("2081-05-20", server.requests("attendacelist").get(0).field("attendancedate"));
        assertEquals("A", ((TextView) students.getChildAt(2).findViewById(R.id.tv_status)).getText().toString());
        // The header shows the picked date in the readable Nepali form.
        assertEquals(DateRoundOff.convertToReadableNepali("2081-05-20"), ((TextView) m.findViewById(R.id.tv_date)).getText().toString());
    }
}
