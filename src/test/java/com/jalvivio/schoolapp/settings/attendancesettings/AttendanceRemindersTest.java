/*
 * Tests the attendance reminder settings screen and the SmartAlarmReceiver it schedules. The first
 * tests open the screen as a teacher, switch reminders on and toggle weekdays stored as Realm
 * AttendanceDaysObject rows. They pick check-in and check-out times in the screen's time dialog,
 * then read the shadow AlarmManager for the repeating alarms that were set. The later tests put
 * today's row and the reminder status pref in place, then call the receiver's onReceive directly
 * with a "type" extra of "in" or "out". They check the server request it makes and the
 * notification it posts.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.database.attendancenotification.AttendanceDaysObject;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceRemindersTest extends SharedTestCase {

    /**
     * Runs every task already queued on the main looper, so work the screen posts on creation or
     * after a click has finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the stored weekday row with that id, or null when none exists. Ids follow
     * Calendar.DAY_OF_WEEK numbering, so tapping the Monday card flips row 2.
     */
    private static AttendanceDaysObject day(int id) {
        return Realm.getDefaultInstance().where(AttendanceDaysObject.class).equalTo("id", id).findFirst();
    }

    private AttendanceSettingActivity openAsTeacher() {
        signIn("106", "t");
        AttendanceSettingActivity a = Robolectric.buildActivity(AttendanceSettingActivity.class,
                new Intent(context, AttendanceSettingActivity.class)).setup().get();
        idle();
        return a;
    }

    @Test
    public void turnsRemindersOnKeepsTheDaysAndSetsTheCheckInAlarm() {
        AttendanceSettingActivity a = openAsTeacher();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_inactive).getVisibility());
        assertEquals("Not Set", text(a, R.id.tv_checkin));
        assertTrue(day(2).isChecked()); // every school day starts on

        ((SwitchCompat) a.findViewById(R.id.sc_turn_on_notifications)).setChecked(true);
        assertEquals("y", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.AttendanceNotificationStatus, ""));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_active).getVisibility());

        tap(a.findViewById(R.id.card_mon));
        assertFalse(day(2).isChecked());

        pickTime(a, R.id.card_checkin, 8, 30);
        assertEquals("08:30:00", text(a, R.id.tv_checkin));
        assertEquals("08:30:00", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.CheckinReminderTime, ""));
        assertEquals("You will be reminded to check in your attendance.", snackbarText(a));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The check-in alarm repeats once a day, and its PendingIntent is an explicit intent to
        // SmartAlarmReceiver with "in" as type, the same extra the later tests pass to onReceive
        // by hand.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SmartAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("in", fired.getStringExtra("type"));
    }

    /** Picks a time in the dialog that the given card opens. */
    private static void pickTime(AttendanceSettingActivity a, int card, int hour, int minute) {
        tap(a.findViewById(card));
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(R.id.time_picker);
        // setHour and setMinute stand in for spinning the picker; the pick card then confirms the
        // dialog, and idle lets the save and the alarm scheduling run before the caller asserts.
        time.setHour(hour);
        time.setMinute(minute);
        picker.findViewById(R.id.card_pick_time).performClick();
        idle();
    }

    @Test
    public void checkInAndCheckOutRemindersEachKeepAnAlarm() {
        AttendanceSettingActivity a = openAsTeacher();
        pickTime(a, R.id.card_checkin, 9, 15);
        pickTime(a, R.id.card_checkout, 16, 30);
        List<String> types = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            types.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra("type"));
        }
        // The types are sorted so the test does not depend on the shadow's alarm order; two
        // entries show the check-out pick did not replace the check-in alarm.
        Collections.sort(types);
        assertEquals("[in, out]", types.toString());
    }

    @Test
    public void aReminderTimeAlreadyPastTodayStartsTomorrow() {
        AttendanceSettingActivity a = openAsTeacher();
        pickTime(a, R.id.card_checkin, 0, 0); // midnight: earlier than any time of day
        // Today's midnight has already passed, so the trigger must lie after now and at most one
        // day ahead, which is tomorrow's midnight. A failure prints the trigger as a date.
        long start = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().getTriggerAtMs();
        long now = System.currentTimeMillis();
        assertTrue("alarm starts at " + new java.util.Date(start), start > now && start <= now + AlarmManager.INTERVAL_DAY);
    }

    /** Reminders on, today a reminder day; the receiver gets its alarm. */
    private List<Notification> alarm(String type) {
        // Today's weekday number becomes the row id, matching the DAY_OF_WEEK numbering of the
        // stored rows, and the row is marked checked.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(new AttendanceDaysObject(today, "TODAY", true)), null);
        idle();
        pref(SharedKeys.AttendanceNotificationStatus, "y");
        // waitFor polls until a notification is posted, because the receiver's server call
        // finishes after onReceive returns.
        new SmartAlarmReceiver().onReceive(context, new Intent(context, SmartAlarmReceiver.class).putExtra("type", type));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void theCheckInAlarmRemindsATeacherWhoHasNotCheckedIn() {
        signIn("106", "t");
        pref(SharedKeys.StaffID, "2");
        List<Notification> shown = alarm("in");
        assertEquals("2", server.requests("attendancedata").get(0).field("staffid"));
        assertEquals(1, shown.size());
        assertEquals("Have you checked in today?", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theCheckOutAlarmRemindsATeacherWhoIsStillCheckedIn() {
        signIn("106", "t");
        pref(SharedKeys.StaffID, "2");
        com.hornet.dateconverter.Model m = new com.hornet.dateconverter.DateConverter().getTodayNepaliDate();
        JsonObject row = new JsonObject();
        row.addProperty("staffattendanceid", "900");
        row.addProperty("staffid", "2");
        // The row is dated today in the Nepali calendar as yyyy-MM-dd, with one added to the
        // model's month. It has a check-in time and no check-out, the case the out alarm reminds
        // about.
        row.addProperty("attendancedatebs", String.format("%04d-%02d-%02d", m.getYear(), m.getMonth() + 1, m.getDay()));
        row.addProperty("checkintime", "09:05:00");
        server.db().table("staffattendance").add(row);
        List<Notification> shown = alarm("out");
        assertEquals("You haven't checked out. Just a reminder for you to take your attendance.",
                shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void noReminderWhenRemindersAreOff() {
        signIn("106", "t");
        pref(SharedKeys.AttendanceNotificationStatus, "n");
        new SmartAlarmReceiver().onReceive(context, new Intent(context, SmartAlarmReceiver.class).putExtra("type", "in"));
        idle();
        // With status "n", no attendancedata request reaches the test server.
        assertEquals(0, server.requests("attendancedata").size());
    }
}
