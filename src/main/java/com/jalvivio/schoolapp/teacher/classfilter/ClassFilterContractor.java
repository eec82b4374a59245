package com.jalvivio.schoolapp.teacher.classfilter;

import java.util.List;

/**
 * Callbacks between the class section filter sheet, its presenter and its grid.
 */
public interface ClassFilterContractor {

    interface View {
        void ClassFilterResponse(List<ClassSectionObject> list);

        void onResponseError(String message, int icon, boolean showBtn);

        void onItemSelected(int position, String class_section_name);
    }

    interface Presenter {
        void requestData();

        void onItemSelected(int position, String message);
    }
}
