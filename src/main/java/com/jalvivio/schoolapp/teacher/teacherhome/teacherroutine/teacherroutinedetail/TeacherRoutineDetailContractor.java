/*
 * Fetching one weekday's periods, with either a list or an error sent back.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;

import java.util.List;

/**
 * Contract between one day of the teacher's routine and its presenter.
 */
public interface TeacherRoutineDetailContractor {
    interface View {
        void onTeacherTodayDataResponse(List<TeacherRoutineObject> list);

        /**
         * showRetry tells the view whether to offer a retry on its error.
         */
        void onTeacherResponseError(String title, int errorCode, boolean showRetry);
    }

    interface Presenter {
        void requestTeacherRoutines(String current_weekday);
    }
}
