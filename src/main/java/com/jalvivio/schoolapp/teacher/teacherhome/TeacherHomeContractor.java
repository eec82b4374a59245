package com.jalvivio.schoolapp.teacher.teacherhome;

import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;

import java.util.List;

/**
 * Contract between the teacher home screen and its presenter: today's classes and, for a class
 * teacher, today's class attendance.
 */
public interface TeacherHomeContractor {
    interface View {
        void onTeacherTodayDataResponse(List<TeacherRoutineObject> list, String weekday);

        void onTeacherResponseError(String message, int code, boolean error_state);

        void onTeacherAttendanceSuccess(TeacherAttendanceObject object);

        void onTeacherAttendanceError(String message, int code, boolean error_state);
    }

    interface Presenter {
        void requestTeacherRoutines();

        void showAttendanceReport();
    }
}
