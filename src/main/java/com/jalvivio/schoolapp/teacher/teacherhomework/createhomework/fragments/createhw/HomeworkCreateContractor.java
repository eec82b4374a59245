package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

/**
 * Contract between the homework detail form and its presenter: create a new homework or update
 * the saved one.
 */
public interface HomeworkCreateContractor {
    interface View {
        Activity getActivityContext();

        void onHomeworkCreateError(String message);

        void onHomeworkCreateSuccess(String message);
    }

    interface Presenter {
        void createHomework(ClassSubjectObject obj, String text, String url, String duedate, String staffid);

        void createHomework(ClassSubjectObject obj, HomeworkSavedObject savedObj, String text, String url, String duedate, String staffid);
    }
}
