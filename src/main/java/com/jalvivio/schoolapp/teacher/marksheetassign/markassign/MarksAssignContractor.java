/*
 * Connects the one-student-per-page marks entry to its presenter. The presenter loads the students
 * and the exam's mark limits. Taps on the strip and page advances pass through both sides as
 * positions.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * Contract between the marks entry (one student per page, the student strip below) and its presenter.
 */
public interface MarksAssignContractor {
    interface View {
        Activity getActivityContext();

        void onSucessResponse(List<StudentList> studentLists, Exambasics exambasics);

        void onBelowItemClick(int position);

        void onErrorResponse(String message, int icon);

        void moveToNextPage(int current_pos);
    }

    interface Presenter {
        /**
         * isoptional is passed as a string, together with the class, subject, section and exam
         * ids.
         */
        void requestStudentList(String class_id, String subject_id, String section_id, String exam_id, String isoptional);

        void onBelowItemClick(int position);

        void moveToNextPage(int current_pos);
    }
}
