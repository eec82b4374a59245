package com.jalvivio.schoolapp.settings.setdefaultclass;

import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Contract between the default class picker, its presenter and its rows.
 */
public interface SetDefaultClassContractor {
    interface View {
        void onClassSectionListResponse(List<ClassSectionObject> list, int current_position);

        void onClassSectionListError(String message);

        void onClassSelect(int position);
    }

    interface Presenter {
        void onRequestClassList();
    }
}
