package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;

import java.util.List;

/**
 * Contract between the homework tab and its presenter: the day's check summary and opening the
 * checker for one item.
 */
public interface TeacherHomeworkContractor {
    interface View {
        Activity getActivityContext();

        void onHomeworkResponse(List<TeacherHomeworkObject> list);

        void onResponseError(String message, int errorCode, boolean showRetry);

        void openHomeworkChecker(TeacherHomeworkObject object);
    }

    interface Presenter {
        void requestData(String date);

        void openHomeworkChecker(TeacherHomeworkObject object);
    }
}
