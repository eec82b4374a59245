/*
 * Contract between the exam-selection screen and its presenter, which reports loaded exam types or
 * an error back.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

public interface ExamSelectContractor {
    interface View {
        void onDataResponse(List<ExamTypeObject> objects);
        /**
         * res is an image resource shown beside the message s.
         */
        void onResponseError(String s, int res);
        void onItemSelect(int position);
    }

    interface Presenter {
        void requestData();
    }
}
