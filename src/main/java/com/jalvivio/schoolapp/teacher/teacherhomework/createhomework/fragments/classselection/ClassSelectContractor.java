/*
 * Interfaces that pair the class/subject step with its presenter. The presenter loads the classes,
 * handles a row tap by index, and checks whether homework already exists for a date and
 * class-subject. The view receives the list or an error, which can also carry an image and a
 * button flag, and then either the check result with the saved homework or a check error.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

import java.util.List;

/**
 * Contract between the class/subject choice of homework creation and its presenter.
 */
public interface ClassSelectContractor {
    interface View {
        Activity getActivityContext();

        void classResponse(List<ClassSubjectObject> response);

        void onErrorResponse(String error_message, int error_image, boolean isButton);

        void onItemClick(int position);

        void onHomeworkCheckError(String message);

        /**
         * The string and the HomeworkSavedObject are delivered together, so the view gets the
         * saved homework along with the result of the check.
         */
        void onHomeworkCheckStatus(String edit, HomeworkSavedObject obj);
    }

    interface Presenter {
        void requestClass();

        void onItemClick(int position);

        void checkHomeworkExistence(String nepaliDate, ClassSubjectObject classSubjectObject);
    }
}
