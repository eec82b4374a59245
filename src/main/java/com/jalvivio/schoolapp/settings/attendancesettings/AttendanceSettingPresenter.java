/*
 * Backs the attendance-reminder settings screen. It reports whether reminders are on, loads the
 * per-weekday reminder flags from Realm (seeding them on first use), saves edited flags, and
 * schedules daily check-in or check-out alarms. The view drives it through
 * checkMyAttendanceNotificationStatus, updateDatabase and setAlarm, and gets results back through
 * its callbacks. The alarms fire SmartAlarmReceiver, which reads the same stored day rows and
 * preference flag, so the ids written here must keep matching Calendar.DAY_OF_WEEK values.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.attendancenotification.AttendanceDaysObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AttendanceSettingPresenter implements AttendanceSettingsContractor.Presenter {

    Activity activity;
    AttendanceSettingsContractor.View view;

    public AttendanceSettingPresenter(Activity activity, AttendanceSettingsContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void checkMyAttendanceNotificationStatus() {
        // Only the exact value "y" counts as enabled; a missing key falls back to the default and
        // is reported as disabled.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.AttendanceNotificationStatus, "").equals("y")) {
            view.notificationEnableStatus(true);
        } else
            view.notificationEnableStatus(false);

        // Day flags load after the status on every call, so one call feeds both the switch and the
        // day list.
        checkDaysForNotification();
    }

    public void checkDaysForNotification() {
        RealmList<AttendanceDaysObject> list = new RealmList<>();
        list.addAll(RealmController.with(activity).getRealm().where(AttendanceDaysObject.class).findAll());

        // With no stored rows, six checked days are seeded with ids 1 to 6, matching
        // Calendar.DAY_OF_WEEK for Sunday to Friday; Saturday (7) gets no row.
        if (list.size() == 0) {
            RealmList<AttendanceDaysObject> new_realm = new RealmList<>();

            new_realm.add(new AttendanceDaysObject(1, "SUN", true));
            new_realm.add(new AttendanceDaysObject(2, "MON", true));
            new_realm.add(new AttendanceDaysObject(3, "TUE", true));
            new_realm.add(new AttendanceDaysObject(4, "WED", true));
            new_realm.add(new AttendanceDaysObject(5, "THU", true));
            new_realm.add(new AttendanceDaysObject(6, "FRI", true));

            // The seed is written asynchronously on its own instance, which is closed in both
            // callbacks. The view is filled only on success, so a failed seed leaves the view
            // without a day list.
            Realm seedRealm = Realm.getDefaultInstance();
            seedRealm.executeTransactionAsync(
                    realm -> {
                        realm.copyToRealmOrUpdate(new_realm);
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            seedRealm.close();
                            // The unmanaged seed list is passed directly, so the view sees the six
                            // defaults without a second query.
                            sendDaysDataToView(new_realm);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            seedRealm.close();
                        }
                    });
        } else {
            sendDaysDataToView(list);
        }
    }

    public void sendDaysDataToView(RealmList<AttendanceDaysObject> list) {
        List<AttendanceSettingViewObject> list1 = new ArrayList<>();
        // Copies each Realm row into a plain view object in the same order; an empty list still
        // reaches the view, as an empty list.
        for (int i = 0; i < list.size(); i++) {
            list1.add(new AttendanceSettingViewObject(list.get(i).getId(), list.get(i).getDay(), list.get(i).isChecked()));
        }
        view.onDaysResponse(list1);
    }

    @Override
    public void updateDatabase(List<AttendanceSettingViewObject> list) {
        // Rebuilds Realm objects from the edited view list and writes them with
        // copyToRealmOrUpdate. The view gets no callback either way; a failure is only logged.
        RealmList<AttendanceDaysObject> modifiedrealm = new RealmList<>();
        for (int i = 0; i < list.size(); i++) {
            modifiedrealm.add(new AttendanceDaysObject(list.get(i).getId(), list.get(i).getDay(), list.get(i).isChecked()));
        }

            Realm defaultRealm = Realm.getDefaultInstance();
            defaultRealm.executeTransactionAsync(realm -> {
                realm.copyToRealmOrUpdate(modifiedrealm);
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    defaultRealm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d("checker", "onError: " + error.getLocalizedMessage());
                    defaultRealm.close();
                }
            });

    }

    @Override
    public void setAlarm(String time, String type) {
        // Expects "HH:mm" in 24-hour form, so "08:30" gives 08:30:00 today. A missing colon or a
        // non-numeric part throws.
        String[] hms = time.split(":");
        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
        alarmStartTime.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        alarmStartTime.set(Calendar.SECOND, 0);
        // A time already past rolls to tomorrow: "08:30" set at 09:00 first fires at 08:30 the
        // next day, then every 24 hours.
        if (alarmStartTime.before(Calendar.getInstance()))
            alarmStartTime.add(Calendar.DAY_OF_MONTH, 1);
        // Any type other than "in" schedules the check-out alarm.
        if (type.equals("in"))
            setCheckinAlarm(alarmStartTime);
        else setCheckoutAlarm(alarmStartTime);
    }

    /**
     * Request code 101 keeps this PendingIntent separate from the check-in one (100), because
     * extras do not distinguish PendingIntents. Setting it again replaces the earlier check-out
     * alarm instead of adding a second one.
     */
    public void setCheckoutAlarm(Calendar calendar) {
        Intent myIntent2 = new Intent(activity, SmartAlarmReceiver.class);
        myIntent2.putExtra("type", "out");
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity.getApplicationContext(), 101, myIntent2, 0);
        AlarmManager alarmManager2 = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at wall-clock time even while the device sleeps; the view is then told
        // which alarm was set.
        alarmManager2.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent2);
        view.onAlarmSet("out");
    }

    /**
     * Mirrors setCheckoutAlarm, using request code 100 and type "in".
     */
    public void setCheckinAlarm(Calendar calendar) {
        Intent myIntent2 = new Intent(activity, SmartAlarmReceiver.class);
        myIntent2.putExtra("type", "in");
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity.getApplicationContext(), 100, myIntent2, 0);
        AlarmManager alarmManager2 = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager2.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent2);
        view.onAlarmSet("in");
    }
}
