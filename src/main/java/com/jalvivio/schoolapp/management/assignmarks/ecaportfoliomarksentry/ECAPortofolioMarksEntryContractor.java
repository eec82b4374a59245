/*
 * Contract between the marks-entry screen and its presenter: the presenter requests and saves
 * student rows, and the view receives the results along with navigation callbacks.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;

import java.util.List;

public interface ECAPortofolioMarksEntryContractor {

    interface View {
        void onResponseSuccess(List<ECAPortoflioMarksEntryObject> list);
        void onErrorResponse(String message, int resp);

        /**
         * The activity implements this by moving the pager to the given position.
         */
        void onItemSelect(int position);

        void moveToNextItem();


        void onSaveSuccess();

        void onSaveFailure(String text);
    }

    interface Presenter {
        void requestData(ExamSaveObject object);

        void saveProcess(List<ECAPortoflioMarksEntryObject> mlist, ExamSaveObject object);
    }
}
