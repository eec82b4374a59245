/*
 * Defines both sides of the staff attendance report screen: the Presenter takes date ranges and
 * export requests, and the View receives lists, errors, default dates and export outcomes back,
 * plus row taps from the adapter.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import java.util.List;

public interface StaffAttendanceReportListContractor {
    interface Presenter{
        void requestData(String startDate, String endDate);
        void initializeDefaultDates();
        void exportData(String startDate, String endDate, List<StaffAttendanceReportObject> list);
    }

    interface View{

        void onDataResponse(List<StaffAttendanceReportObject> list);

        void onErrorResponse(String error, int code);

        void onItemClick(int position);

        void onInitialDateResponse(String startDate, String endDate);

        void onExportError(String error);

        void onExportSuccess(String location);
    }
}
