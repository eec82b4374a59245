package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import java.util.List;

/**
 * Contract between the teacher lists (feedback and marks) and SelectTeacherPresenter.
 */
public interface SelectTeacherContractor {
    interface View {
        void onItemClick(TeacherListingObject teacherListingObject);

        void onDataResponse(List<TeacherListingObject> finalList);

        void onErrorResponse(String message, int errorCode, boolean showRetry);
    }

    interface Presenter {
        void requestTeachers();

        void filterList(String word);
    }
}
