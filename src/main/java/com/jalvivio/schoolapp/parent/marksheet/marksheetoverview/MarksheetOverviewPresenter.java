package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.app.Activity;

/**
 * Presenter of the marksheet overview row; the row has nothing to request.
 */
public class MarksheetOverviewPresenter implements MarksheetOverviewContractor.Presenter {
    MarksheetOverviewContractor.View view;
    Activity activity;

    public MarksheetOverviewPresenter(MarksheetOverviewContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }
}
