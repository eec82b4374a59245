/*
 * Declares both sides of the verified-marks screen. The presenter takes the class, subject,
 * section, exam and optional-subject values, and answers the view with the student list, with
 * report cards and exam details, or with an error message and an icon.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportObject;

import java.util.List;

/**
 * Contract between the report of a verified subject's marks and its presenter.
 */
public interface VerifiedMarksheetContractor {
    interface View {
        Activity getActivityContext();

        void onErrorResponse(String message, int icon_drawable);

        void onSucessResponse(List<StudentList> list, Exambasics exambasics);

        void onMarksAnalaysisResponse(List<MarksReportObject> list, Exambasics exambasics);
    }

    interface Presenter {
        void requestStudentList(String classes_id, String subject_id, String section_id, String examid, String is_optional);
    }
}
