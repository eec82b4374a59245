/*
 * Contract between the organization listing screen and its presenter: the presenter reports
 * results or errors, and the screen can ask for more pages.
 */
package com.jalvivio.schoolapp.organizationlisting;

import java.util.List;

public interface OrganizationListingContractor {

    interface View {

        void onResponse(List<OrganizationObject> list, String nextpage);

        void onErrorResponse(String message, int errorcode);

        void requestMoreData();

    }

    interface Presenter {

        void requestData(String search, String nextpage);

    }

}
