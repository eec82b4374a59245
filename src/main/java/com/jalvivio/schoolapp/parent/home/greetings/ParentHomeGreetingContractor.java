/*
 * Pairs a quote-fetching presenter with a view that gets one quote or a failure.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

public interface ParentHomeGreetingContractor {
    interface View{
        void onDataResponse(QuotationObject object);

        void onResponseFailure(String message);
    }

    interface Presenter{
        void requestData();
    }
}
