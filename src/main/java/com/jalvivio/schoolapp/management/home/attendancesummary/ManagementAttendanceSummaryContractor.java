package com.jalvivio.schoolapp.management.home.attendancesummary;

import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;

/**
 * Contract between the home tab's attendance card and its presenter.
 */
public interface ManagementAttendanceSummaryContractor {
    interface View {
        void onSuccess(ManagementAttendanceObject response);

        void onError(String message);
    }

    interface Presenter {
        void requestAttendanceSummary();
    }
}
