package com.jalvivio.schoolapp.parent.home.attendance;

import com.jalvivio.schoolapp.parent.home.AttendanceParentResponse;

/**
 * Callbacks between the home screen's attendance card and its presenter.
 */
public interface ParentAttendanceContractor {

    interface View {
        void onAttendanceSummaryRespose(AttendanceParentResponse attendanceResponse);

        void onAttendanceSummaryError(String message);
    }

    interface Presenter {
        void requestAttendanceSummary(String date);
    }
}
