/*
 * Pairs the title chooser screen with its presenter: the presenter fetches titles for a type and
 * calls back with success or error, and the view also receives row taps.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;

import java.util.List;

public interface ExtraTitleChooserContractor {
    interface View {
        void onResponseSuccess(List<ExternalTitleObject> data);

        void onErrorResponse(String error, int type);

        void onItemSelected(int position);
    }

    interface Presenter {
        void requestData(String type);
    }
}
