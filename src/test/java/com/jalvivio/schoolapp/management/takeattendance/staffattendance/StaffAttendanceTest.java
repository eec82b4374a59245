/*
 * Exercises staff attendance for a signed-in management user through the test server.
 * openFromChooser() reaches the screen the way the chooser does and waits for its eight staff
 * rows. Each test then works the screen and checks both the dialog text and what the server stored
 * or was asked. One test edits an in-time by hand, verifies check-outs in bulk and saves; the
 * other two use the reminder screen, sending pushes to the staff left selected and refusing to
 * send when none are.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance.NotifyForAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import schoolserver.Req;

import static org.junit.Assert.assertEquals;

public class StaffAttendanceTest extends ManagementTestCase {

    /** Opens staff attendance from the chooser, as the landing's attendance entry does. */
    private StaffAttendanceActivity openFromChooser() {
        signInManagement();
        AttendanceTypeChooserActivity chooser = Robolectric.buildActivity(AttendanceTypeChooserActivity.class, new Intent()).setup().get();
        // The students card must start the class listing, and its intent is checked before the
        // staff card is tried.
        chooser.findViewById(R.id.card_attendance_students).performClick();
        assertEquals(ClassListingActivity.class.getName(), nextStarted(chooser).getComponent().getClassName());
        waitFor(() -> true);
        chooser.findViewById(R.id.card_attendance_staff).performClick();
        StaffAttendanceActivity a = Robolectric.buildActivity(StaffAttendanceActivity.class, nextStarted(chooser)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Eight rows is the full staff list that the tests below index into by position.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 8);
        return a;
    }

    @Test
    public void editedTimesAndVerifiedTicksAreSaved() {
        StaffAttendanceActivity a = openFromChooser();
        a.findViewById(R.id.layout_date_filter).performClick();
        // Picking 2081-05-07 reloads the list. The first row's in-time of 09:46:00 shows that the
        // recorded day has replaced today's.
        pickDate(a, 2081, 5, 7);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        waitFor(() -> "09:46:00".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_intime)).getText().toString()));

        // Laxmi Maharjan (row 6) did not check in: the in-time is set by hand
        assertEquals("N/A", ((TextView) list.getChildAt(6).findViewById(R.id.tv_intime)).getText().toString());
        list.getChildAt(6).findViewById(R.id.layout_in).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        TimePicker picker = time.findViewById(R.id.time_picker);
        // Hour 9 and minute 5 come back as "9:5:00": here the shown and stored time keep single
        // digits unpadded and end in :00 seconds.
        picker.setCurrentHour(9);
        picker.setCurrentMinute(5);
        time.findViewById(R.id.card_pick_time).performClick();
        waitFor(() -> "9:5:00".equals(((TextView) list.getChildAt(6).findViewById(R.id.tv_intime)).getText().toString()));

        // verify all check-outs from the sheet
        a.findViewById(R.id.img_context).performClick();
        waitFor(() -> true);
        // The options sheet is taken as the last fragment in the support fragment manager, so it
        // must be the one added most recently.
        StaffAttendanceVerifyOptionsFragment sheet = (StaffAttendanceVerifyOptionsFragment)
                a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1);
        // v_checkouts ticks the check-out verification that the save sends, read back below as
        // outvstatus.
        sheet.getView().findViewById(R.id.v_checkouts).performClick();
        waitFor(() -> true);

        a.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "Attenedance has been saved.".equals(dialogMessage()));
        // The save goes out for the picked date, not today's.
        assertEquals("2081-05-07", server.requests("approvedattendance").get(0).field("attendancedatebs"));
        JsonObject ram = server.db().one("staffattendance", "staffid", "1", "attendancedatebs", "2081-05-07");
        // Staff 1's check-out was verified by the sheet.
        assertEquals("Y", ram.get("outvstatus").getAsString());
        JsonObject laxmi = server.db().one("staffattendance", "staffid", "7", "attendancedatebs", "2081-05-07");
        assertEquals("9:5:00", laxmi.get("checkintime").getAsString());
        // The hand-set in-time is stored as shown, but invstatus stays N because only check-outs
        // were verified.
        assertEquals("N", laxmi.get("invstatus").getAsString());
    }

    @Test
    public void staffWhoHaveNotCheckedInAreReminded() {
        // Only users 106 and 109 get device tokens, so the push can reach just those two.
        server.db().one("users", "userid", "106").addProperty("devicetoken", "device-106");
        server.db().one("users", "userid", "109").addProperty("devicetoken", "device-109");
        StaffAttendanceActivity a = openFromChooser(); // today: nobody has checked in
        a.findViewById(R.id.img_notification).performClick();
        NotifyForAttendanceActivity n = Robolectric.buildActivity(NotifyForAttendanceActivity.class, nextStarted(a)).setup().get();
        RecyclerView list = n.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 8);
        TextView counter = n.findViewById(R.id.tv_counter);
        // The counter reads selected over total. All eight start selected because nobody has
        // checked in today.
        assertEquals("8/8", counter.getText().toString());

        for (int i = 0; i < 8; i++) {
            // Each tap deselects a row. Rows 1 and 3 stay selected, which drops the counter to
            // 2/8.
            if (i != 1 && i != 3) list.getChildAt(i).performClick(); // keep Sunita (106) and Kamala (109)
            waitFor(() -> true);
        }
        assertEquals("2/8", counter.getText().toString());
        n.findViewById(R.id.tv_send_notification).performClick();
        waitFor(() -> "Notification has been sent".equals(dialogMessage()) && server.requests("fcm/send").size() == 1);

        List<JsonObject> push = server.db().rows("pushes");
        // registration_ids holds the two tokens in row order. The saved notification names the
        // same users as the comma-joined receiverid.
        assertEquals("[\"device-106\",\"device-109\"]", push.get(0).get("registration_ids").toString());
        assertEquals("Reminder for attendance", push.get(0).getAsJsonObject("data").get("title").getAsString());
        Req saved = server.requests("savenotification").get(0);
        assertEquals("106,109", saved.field("receiverid"));
        // The notification is stored per receiver, giving one row for user 109 with the reminder
        // title.
        assertEquals(1, server.db().where("notifications", "userid", "109", "title", "Reminder for attendance").size());
    }

    @Test
    public void sendingWithNoReceiverIsRefused() {
        StaffAttendanceActivity a = openFromChooser();
        a.findViewById(R.id.img_notification).performClick();
        NotifyForAttendanceActivity n = Robolectric.buildActivity(NotifyForAttendanceActivity.class, nextStarted(a)).setup().get();
        RecyclerView list = n.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 8);
        for (int i = 0; i < 8; i++) {
            // Tapping every row clears the whole selection.
            list.getChildAt(i).performClick();
            waitFor(() -> true);
        }
        n.findViewById(R.id.tv_send_notification).performClick();
        waitFor(() -> true);
        assertEquals("No receipients are selected, you need to select receivers.", dialogMessage());
        // Neither the push nor the save was requested; the sum is zero only when both counts are
        // zero.
        assertEquals(0, server.requests("fcm/send").size() + server.requests("savenotification").size());
    }
}
