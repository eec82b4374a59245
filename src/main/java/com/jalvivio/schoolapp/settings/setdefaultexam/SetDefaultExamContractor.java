package com.jalvivio.schoolapp.settings.setdefaultexam;

import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;

import java.util.List;

/**
 * Contract between the default exam class picker, its presenter and its rows.
 */
public interface SetDefaultExamContractor {
    interface View {
        void onClassSelect(int current_position);

        void onDataResponse(List<ClassOnlyFilterObject> list, int current_position);

        void onResponseError(String message);
    }

    interface Presenter {
        void onRequestExamClass();
    }
}
