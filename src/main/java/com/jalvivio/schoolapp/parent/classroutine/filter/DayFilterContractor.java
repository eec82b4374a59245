package com.jalvivio.schoolapp.parent.classroutine.filter;

import com.jalvivio.schoolapp.objects.DayFilterObject;

import java.util.List;

/**
 * Callbacks between the day filter sheet, its presenter and its grid.
 */
public interface DayFilterContractor {

    interface View {
        void onDataResponse(List<DayFilterObject> list);

        void onItemSelect(int position);
    }

    interface Presenter {
        void requestData();

        /** A day in the grid was tapped. */
        void onItemSelect(int position);
    }
}
