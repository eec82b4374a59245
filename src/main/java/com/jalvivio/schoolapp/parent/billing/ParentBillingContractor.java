/*
 * Contract between the bill list screen and its presenter: requestData starts a load, and the view
 * gets either the list or an error text with an image resource.
 */
package com.jalvivio.schoolapp.parent.billing;

import java.util.List;

public interface ParentBillingContractor {

    interface View{
        void onResponseSuccess(List<ParentBIllingSummaryObject> mlist);
        void onResponseError(String error, int image);
    }

    interface Presenter{
        void requestData();
    }

}
