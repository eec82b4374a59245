/*
 * Defines the two sides of the notify-for-attendance screen: the view receives taps and the send
 * results, and the presenter takes the staff list and sends to the checked entries.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import java.util.List;

public interface NotifyForAttendanceContractor {
    interface View {
        void onItemclicked(int pos);
        void onNotificationAdded();
        void onNotificationFailure(String message);
    }

    interface Presenter {
        void sendNotification(List<StaffAttendanceManagementObject> mlist);
    }


}
