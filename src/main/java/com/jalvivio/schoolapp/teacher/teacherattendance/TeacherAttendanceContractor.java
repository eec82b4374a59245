/*
 * Defines the calls between the class attendance screens and their presenter. The presenter loads
 * a roster, marks all students present or absent, saves the roster and verifies it, and reports
 * each outcome through a matching pair of success and failure callbacks on the View.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;

import java.util.List;

/**
 * Contract between the class attendance screens (teacher's and management's) and their presenter.
 */
public interface TeacherAttendanceContractor {
    interface View {
        void onDataResponse(List<AttendanceObject> list);

        void onDataResponseError(String message, int icon, boolean isRetryButtonShown);

        /**
         * Success carries the saved day's Summary and the attendance master id, which
         * verifiyAttendance later takes.
         */
        void onSavedSuccess(Summary summary, String attendancemasterid);

        void onSaveError(String message);

        void onAttendanceVerified();

        void onAttendanceVerifyFailure(String error);
    }

    interface Presenter {
        void requestData(String date);

        /**
         * Variant that takes the class and section ids as arguments, where requestData takes only
         * a date.
         */
        void requestDataManagement(String date, String classId, String sectionId);

        void selectAll();

        void unSelectAll();

        void saveAttendance(List<AttendanceObject> list);

        void saveAttendanceManagement(List<AttendanceObject> list, String classid, String sectionid, String date, String nepaliDate);

        void verifiyAttendance(String attendanceId);
    }
}
