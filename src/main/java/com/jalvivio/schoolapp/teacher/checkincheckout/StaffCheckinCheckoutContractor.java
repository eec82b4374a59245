/*
 * Pairs the check-in screen's view callbacks with the presenter's requests. The presenter calls a
 * View method for each time, status or error result.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

public interface StaffCheckinCheckoutContractor {

    interface View{
        void onTimeResponse(String time);
        void onCheckInCheckoutResponse(boolean isCheckedin, boolean hasCheckedOut, CheckInCheckOutObject checkInCheckOutObject);
        void onErrorResponse(String message);
    }

    interface Presenter{
        void getCurrentTime();
        void requestCurrentStatus();
        void saveStaffAttendance(String attendanceType);
    }
}
