/*
 * Builds the six school days as DayFilterObject items and hands them to the view at once. There is
 * no request and no error path. Taps from the grid are passed straight back to the view unchanged.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.content.Context;

import com.jalvivio.schoolapp.objects.DayFilterObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the day filter the school days, Sunday to Friday, and passes taps on to the sheet.
 */
public class DayFilterPresenter implements DayFilterContractor.Presenter {
    Context activity;
    DayFilterContractor.View view;

    public DayFilterPresenter(Context activity, DayFilterContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        // The same English names, in the same order, as days_def in ClassRoutineFragment.
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
        List<DayFilterObject> list = new ArrayList<>();
        for (String day : days) {
            list.add(new DayFilterObject(day));
        }
        view.onDataResponse(list);
    }

    @Override
    public void onItemSelect(int position) {
        view.onItemSelect(position);
    }
}
