package com.jalvivio.schoolapp.parent.marksheet;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Callbacks between the marksheet tab and its presenter: the exams whose results are published.
 */
public interface MarksheetContractor {

    interface View {
        void onExamListResponse(List<ExamTypeObject> examTypeObjects);

        void onExamListError(String msg, int icon);
    }

    interface Presenter {
        void requestExamList();
    }
}
