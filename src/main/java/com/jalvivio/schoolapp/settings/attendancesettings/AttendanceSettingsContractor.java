/*
 * Two-way contract for the attendance settings screen: the presenter takes user actions, and the
 * view receives the day list, the enabled status and alarm confirmations.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import java.util.List;

public interface AttendanceSettingsContractor {
    interface View {
        void onDaysResponse(List<AttendanceSettingViewObject> list);
        void notificationEnableStatus(boolean status);
        void onAlarmSet(String type);
    }

    interface Presenter {
        void checkMyAttendanceNotificationStatus();
        void updateDatabase(List<AttendanceSettingViewObject> modiefied_list);
        void setAlarm(String time, String type);
    }
}
