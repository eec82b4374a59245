/*
 * Interfaces that pair the homework-to-check list with its presenter. The presenter loads homework
 * for a date and receives the tapped item with its "view" or "check" mode. The view gets the list,
 * or an error text with an icon id, and the forwarded click.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * Contract between the homework-to-check list and its presenter.
 */
public interface SubmissionHomeworksContractor {
    interface View {
        Activity getActivityContext();

        void onHomeworkResponse(List<TeacherHomeworkObject> list);

        void onHomeworkResponseError(String error, int icon);

        void onItemClick(TeacherHomeworkObject obj, String type);
    }

    interface Presenter {
        void requestHomeworks(String date);

        void onItemClick(TeacherHomeworkObject obj, String condition);
    }
}
