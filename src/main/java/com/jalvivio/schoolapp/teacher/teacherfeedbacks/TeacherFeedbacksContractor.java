package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;

import java.util.List;

/**
 * Contract between the teacher's received feedback screen and its presenter.
 */
public interface TeacherFeedbacksContractor {
    interface View {
        void onResponseSuccess(List<ReceivedFeedbackObject> list);

        void onResponseError(String error, int code);
    }

    interface Presenter {
        void requestData();
    }
}
