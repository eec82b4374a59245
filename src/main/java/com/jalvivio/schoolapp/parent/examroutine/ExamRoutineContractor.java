package com.jalvivio.schoolapp.parent.examroutine;

import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Callbacks between the exam routine screens and their presenter: the exam types (the tabs) and
 * one exam's routine.
 */
public interface ExamRoutineContractor {

    interface View {
        void onDataResponse(List<ExamRoutineObject> list);

        void onErrorResponse(String message, int image);

        void onExamListResponse(List<ExamTypeObject> examTypeObjects);

        void onExamListError(String error, int image);
    }

    interface Presenter {
        void requestData(String studentClassId, String sectionId, String examTypeId);

        void requestExamList();
    }
}
