/*
 * Contract between the staff attendance screen and its presenter: the presenter's methods start
 * loads, saves and verify actions, and the view's methods receive the outcome of each.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import java.util.List;

public interface StaffAttendanceContractor {
    interface View{
        void onResponseSuccess(List<StaffAttendanceManagementObject> list);
        void onErrorResponse(String message, int errorCode);
        void onSavedSuccessfully();
        void onSaveFailure(String message);
        /**
         * Both verify callbacks are reached through the presenter's same-named methods, which only
         * forward here.
         */
        void verifyCheckins();
        void verifyCheckouts();
    }

    interface Presenter {
        void requestData(String date);
        void saveAttendance(List<StaffAttendanceManagementObject> list, String date);
        void verifyCheckins();
        void verifyCheckouts();
    }
}
