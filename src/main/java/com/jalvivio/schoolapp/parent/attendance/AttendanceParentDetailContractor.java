package com.jalvivio.schoolapp.parent.attendance;

import com.jalvivio.schoolapp.parent.attendance.object.TodayStatusObject;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;

import java.util.List;

/**
 * Callbacks between the attendance detail screen and its presenter.
 */
public interface AttendanceParentDetailContractor {

    interface View {
        void onDataResponse(List<TodayStatusObject> todayStatusObjects, ThisMonthSummaryObject summaryObject);

        void onErrorResponse(String message);
    }

    interface Presenter {
        /** month is the BS month, "YYYY-MM". */
        void requestData(String month);
    }
}
