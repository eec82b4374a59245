package com.jalvivio.schoolapp.parent.examroutine.filter;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Callbacks between the exam type filter sheet, its presenter and its grid.
 */
public interface ExamFilterContractor {

    interface View {
        void onDataResponse(List<ExamTypeObject> list);

        void onResponseError(String message, int imageRes);

        void onItemClick(String id, String name, int current_position);
    }

    interface Presenter {
        void requestData();

        void onItemClick(String id, String name, int position);
    }
}
