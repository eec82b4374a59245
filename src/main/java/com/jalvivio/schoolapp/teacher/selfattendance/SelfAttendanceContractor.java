/*
 * Declares both sides of the self-attendance screen. The presenter supplies a date range or
 * fetches records for one, and answers through the View callbacks with dates, a record list, or an
 * icon and message.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import java.util.List;

public interface SelfAttendanceContractor {
    interface View {
        void onInitialDateResponse(String lowerDate, String upperDate);

        void onErrorResponse(int icon, String message);

        void onResponseSuccess(List<SelfAttendanceObject> body);
    }

    interface Presenter {
        void requestInitialInterval();

        void requestData(String lowerDate, String higherDate);

        void requestDataForStaff(String lowerDate, String higherDate, String StaffID);

    }
}
