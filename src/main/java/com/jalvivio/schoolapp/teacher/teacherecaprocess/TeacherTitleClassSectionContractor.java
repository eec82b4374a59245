/*
 * Pairs a screen with a presenter: the presenter fetches rows for an extra type and answers with a
 * list or an error, and the screen also receives row taps.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import java.util.List;

public interface TeacherTitleClassSectionContractor {

    interface View {

        void onItemClick(int position);

        void onResponseSuccess(List<TeacherTitleClassSectionObject> responseList);

        void onErrorResponse(String title, int code);

    }

    interface Presenter {

        void requestData(String extra_type);
    }
}
