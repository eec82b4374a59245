/*
 * Contract between the attendance screen and its presenter. The presenter takes a year-month
 * string and answers through the view callbacks with the day list, the chart figures or an error
 * message and code.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import java.util.List;

public interface AttendanceContractor {
    interface View {
        void onAttendanceDateResponse(List<AttendanceObject> mlist);
        void onErrorResponse(String msg, int code);
        void onChartDataValues(float present, float absent, float total, float percent);
    }

    interface Presenter {
        void requestAttendanceData(String yearMonth);
    }

}
