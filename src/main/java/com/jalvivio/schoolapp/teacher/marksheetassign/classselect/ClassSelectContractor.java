/*
 * The Presenter loads the class-subject pairs for an exam id and a teacher id. The View receives
 * either the list, or an error text with a resource id.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import java.util.List;

/**
 * Contract between the class/subject list of an exam's marks entry and its presenter.
 */
public interface ClassSelectContractor {
    interface View {
        /**
         * Gives the presenter an Activity to work with.
         */
        Activity getActivityContext();

        void onClassResponse(List<ClassSubjectObject> objects);

        void onErrorResponse(String errorResponse, int res);

        void onItemClick(ClassSubjectObject classSubjectObject);
    }

    interface Presenter {
        void requestData(String exam_id, String teacher_id);

        void onItemClick(ClassSubjectObject classSubjectObject);
    }
}
