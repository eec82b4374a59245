package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;

import java.util.List;

/**
 * Contract between the teachers' feedback list, its filter sheet and the presenter.
 */
public interface ForTeachersFeedbackContractor {
    interface View {
        void onDataResponse(List<ReceivedFeedbackObject> list);

        void onErrorResponse(String message, int errorCode);

        /**
         * filter_name is the display name of the row picked in the filter sheet.
         */
        void onFilterChanged(String filter_name);
    }

    interface Presenter {
        void requestData(String filter_type);

        void onFilterChange(String filter_type);
    }
}
