/*
 * The page presenter fetches one exam's marksheet by class, section and exam type ids plus the
 * exam name. It reports back either a MarksResponseObject or an error message with an int icon.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;

/**
 * Callbacks between one exam's marksheet page and its presenter.
 */
public interface MarksheetMainContractor {

    interface View {
        void onResponseSuccess(MarksResponseObject obj);

        void onErrorResponse(String message, int marksheetIcon);
    }

    interface Presenter {
        void onRequestMarksheetDetail(String classid, String sectionid, String examtypeid, String examname);
    }
}
