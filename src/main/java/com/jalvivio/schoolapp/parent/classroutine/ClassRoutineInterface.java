package com.jalvivio.schoolapp.parent.classroutine;

import com.jalvivio.schoolapp.objects.ClassRoutineObject;

import java.util.List;

/**
 * Callbacks between a day's routine page and its presenter.
 */
public interface ClassRoutineInterface {

    interface View {
        void onDataResponse(List<ClassRoutineObject> response);

        /** isServerException: the request failed (a retry makes sense), not an empty day. */
        void onDataResponseError(String message, int logo, boolean isServerException);
    }

    interface Presenter {
        void requestData(String day);

        void requestByTeacher(String teacher_class_id, String teacher_section_id, String day);
    }
}
