package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import java.util.List;

/**
 * Callbacks between the class filter sheet, its presenter and its grid.
 */
public interface ClassOnlyFilterContractor {

    interface View {
        void onDataResponse(List<ClassOnlyFilterObject> list);

        void onResponseError(String message, int imageRes);

        void onItemClick(String id, String name, int current_position);
    }

    interface Presenter {
        void requestData();

        void onItemClick(String id, String name, int position);
    }
}
