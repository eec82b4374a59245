package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import java.util.List;

/**
 * Contract between a teacher list screen and SelectTeacherPresenter: the letter-grouped list, an
 * error (with or without retry) and a tapped teacher.
 */
public interface SelectTeacherContractor {
    interface View {
        void onDataResponse(List<TeacherListingObject> finalList);

        void onErrorResponse(String message, int errorCode, boolean showRetry);

        void onItemClick(TeacherListingObject teacherListingObject);
    }

    interface Presenter {
        void requestTeachers();

        /**
         * Keeps the teachers whose first or last name contains word.
         */
        void filterList(String word);
    }
}
