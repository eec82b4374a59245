/*
 * The presenter's single request takes no arguments; the view gets the feedback list, or an error
 * message with a numeric code.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;

import java.util.List;

/**
 * Contract between the school feedback list and its presenter.
 */
public interface ForSchoolFeedbackContractor {
    interface View {
        void onResponse(List<ReceivedFeedbackObject> list);

        void onErrorResponse(String message, int errorCode);
    }

    interface Presenter {
        void requestData();
    }
}
