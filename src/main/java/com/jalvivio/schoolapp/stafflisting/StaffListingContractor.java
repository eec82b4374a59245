package com.jalvivio.schoolapp.stafflisting;

import java.util.List;

/**
 * Contract between the staff list screen and its presenter.
 */
public interface StaffListingContractor {
    interface View {
        void onDataResponse(List<StaffObject> list);

        void onErrorResponse(String message, int status, boolean retry);
    }

    interface Presenter {
        void requestData();

        void filterList(String query);
    }
}
