/*
 * Defines the homework check screen's calls. The presenter loads students for a homework and date,
 * selects or clears all, saves the ticked list and verifies the check. The view receives each
 * result through its own success or failure callback.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * Contract between the homework check screen and its presenter: the student list, select all or
 * none, saving the check and verifying it.
 */
public interface CheckHomeworkContractor {
    interface View {
        Activity getActivityContext();

        void onResponse(List<CheckHomeworkObject> mlist);

        void onResponseError(String message, int errorCode, boolean hasButton);

        /**
         * Both selection callbacks pass the list the view should now display.
         */
        void selectAll(List<CheckHomeworkObject> mlist);

        void unSelectAll(List<CheckHomeworkObject> mlist);

        /**
         * Save and verify each report through a separate pair of callbacks.
         */
        void onSaveError(String message);

        void onSaveSuccess(String message);

        void onVerifySuccess(String message);

        void onVerifyFailure(String message);
    }

    interface Presenter {
        /**
         * Loads the students for one homework on one date.
         */
        void requestData(TeacherHomeworkObject teacherHomeworkObject, String homeworkdate);

        void selectAll();

        void unSelectAll();

        /**
         * Takes the ticked list, such as the adapter's getModifyList, along with the homework and
         * date.
         */
        void saveHomework(List<CheckHomeworkObject> mlist, TeacherHomeworkObject homeworkMaser, String date);

        void verifyHomework(TeacherHomeworkObject teacherHomeworkObject, String date);
    }
}
