package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

/**
 * The marksheet overview row and its presenter.
 */
public interface MarksheetOverviewContractor {

    interface View {
    }

    interface Presenter {
    }
}
