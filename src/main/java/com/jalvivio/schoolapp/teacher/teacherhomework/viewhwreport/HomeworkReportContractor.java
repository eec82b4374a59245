/*
 * Interfaces that pair the homework report screen with its presenter. requestData loads a saved
 * homework for an item and a date, and the view receives it through onDataResponse or gets
 * onResponseError. Saving goes through createHomework, whose result arrives as
 * onHomeworkUpdateSuccess or onHomeworkUpdateError.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

/**
 * Contract between the homework report (view or edit) and its presenter.
 */
public interface HomeworkReportContractor {
    interface View {
        Activity getActivityContext();

        void onDataResponse(HomeworkSavedObject homeworkSavedObject);

        void onResponseError(String message);

        void onHomeworkUpdateSuccess(String message);

        void onHomeworkUpdateError(String message);
    }

    interface Presenter {
        void requestData(TeacherHomeworkObject object, String date);

        /**
         * Receives both the list item and the loaded saved homework, so an update can use the
         * saved record's ids together with the new date, detail, remarks and homework date.
         */
        void createHomework(TeacherHomeworkObject teacherHomeworkObject, HomeworkSavedObject homeworkSavedObject, String newdate, String detail, String remarks, String hw_date);
    }
}
