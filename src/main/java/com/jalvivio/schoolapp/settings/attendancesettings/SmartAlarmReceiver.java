/*
 * Handles the daily check-in and check-out alarms. When reminders are enabled and today's day row
 * is checked, it asks the server for the staff member's attendance record and posts a reminder if
 * the expected check-in or check-out is missing. onReceive stores the context and alarm type in
 * fields that the later network callbacks read, so those fields must be set before checkMyStatus
 * runs. A network failure still produces a generic reminder.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.database.attendancenotification.AttendanceDaysObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import java.util.Calendar;

public class SmartAlarmReceiver extends BroadcastReceiver {
    Context context;
    NotificationManager notificationManager;
    String type;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        type = intent.getStringExtra("type");
        if (SharedPrefsHelper.getSharedPreferences(context, SharedKeys.AttendanceNotificationStatus, "").equals("y")){
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), matching the ids seeded by the
            // settings presenter.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            AttendanceDaysObject object = RealmController.with(context.getApplicationContext()).getRealm().where(AttendanceDaysObject.class).equalTo("id",today).findFirst();
            // days without a stored entry (e.g. Saturday) get no reminder
            if (object != null && object.isChecked()){
                checkMyStatus();
            }
        }
    }

    public void checkMyStatus() {
        final String staffid = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID, "");
        Log.d("checker", "checkMyStatus: "+staffid);
        // The request is asynchronous, so onReceive returns before either callback runs.
        new SetRequest().get(context.getApplicationContext()).set(AppController.get(context.getApplicationContext()).getService().requestAttendanceData(staffid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {


                try {
                    ResponseClass.CheckInCheckOutResponse checkInCheckOutResponse =
                            AppController.get(context.getApplicationContext()).getGson().fromJson(result.toString(), ResponseClass.CheckInCheckOutResponse.class);
                    // No check-in time means neither step is done. A check-in without a check-out
                    // reports only the check-in. When both times exist, no reminder is shown.
                    if (checkInCheckOutResponse.getResponse().getCheckintime() == null) {
                        fromServerData(false,false);
                    } else {
                        if (checkInCheckOutResponse.getResponse().getCheckintime()!=null && checkInCheckOutResponse.getResponse().getCheckouttime() == null) {
                            fromServerData(true, false);
                        }
                    }

                } catch (Exception e) {
                    // A response that fails to parse is treated as no attendance at all, so the
                    // user is still reminded.
                    fromServerData(false,false);
                }
            }

            @Override
            public void OnError(String error, String errorDetail, int httpErrorCode, int retry) {
                // Errors ignore the alarm type and show one generic question.
                showNotification("Have you taken your attendance today?");
            }
        });
    }

    /**
     * For the check-in alarm, only a missing check-in matters. For any other type, the message
     * depends on which steps are missing, and a check-out without a check-in shows nothing.
     */
    public void fromServerData(boolean checkin, boolean checkout) {
        if (type.equals("in")){
            if (!checkin)
                showNotification("Have you checked in today?");
        }else{
            if (!checkin && !checkout)
                showNotification("You haven't checked in and checkout. Consider taking your attendance.");
            else if (!checkout)
                showNotification("You haven't checked out. Just a reminder for you to take your attendance.");
        }
    }

    public void showNotification(String message) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating an existing channel id again does not
        // duplicate it, so this can run on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "12";
            CharSequence name = "Channel human readable title";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder must use the same channel id created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "12");
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_self_attendance));
        builder.setSmallIcon(R.drawable.ic_self_attendance);
        builder.setContentTitle("Attendance Reminder");
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setSound(uri);
        // With no content intent, tapping the notification only dismisses it through auto-cancel.
        builder.setContentIntent(null);
        // The fixed notification id makes each reminder replace the previous one rather than
        // stack.
        notificationManager.notify(0, builder.build());
    }
}
