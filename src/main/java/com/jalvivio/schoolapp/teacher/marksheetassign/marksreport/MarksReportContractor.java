/*
 * Covers three steps of the report: analysing the entered marks into report items, saving them for
 * an exam and a class-subject pair, and verifying the saved set. A successful save yields a
 * markmasterid through onSaveSuccess, and verifyGradesReport takes that id as its first argument,
 * so verifying follows a successful save.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import java.util.List;

/**
 * Contract between the marks report (ranking, summary, save and verify) and its presenter.
 */
public interface MarksReportContractor {
    interface View {
        Activity getActivityContext();

        void onMarksAnalaysisResponse(List<MarksReportObject> mlist);

        void onSaveSuccess(String markmasterid);

        void onSaveError(String message);

        void onVerifiedSuccessfully();

        void onVerificationError(String message);
    }

    interface Presenter {
        void marksAnalysis(List<StudentList> studentLists);

        void saveMarksReport(String exam_id, ClassSubjectObject obj, List<StudentList> studentLists);

        /**
         * Also needs the class, subject, section and exam ids.
         */
        void verifyGradesReport(String markmasterid, String classid, String subjectid, String exam_id, String section_id);
    }
}
