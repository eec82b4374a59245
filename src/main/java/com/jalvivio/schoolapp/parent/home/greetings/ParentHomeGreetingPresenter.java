/*
 * Fetches the quote for the date given by DateRoundOff.getTodayNepaliDate and passes the result to
 * its view. requestData sends the request through SetRequest with the service from AppController.
 * On success it parses the JSON with the app's Gson into a QuotationResponse and calls
 * onDataResponse or onResponseFailure. A request error goes straight to onResponseFailure.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;

public class ParentHomeGreetingPresenter implements ParentHomeGreetingContractor.Presenter {
    ParentHomeGreetingContractor.View view;
    Context context;

    /**
     * The context is used to send the request and again, inside the success callback, to reach
     * AppController; the view passes the application context.
     */
    public ParentHomeGreetingPresenter(ParentHomeGreetingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        String date = DateRoundOff.getTodayNepaliDate();
        new SetRequest().get(context).set(AppController.get(context).getService().getquotation(date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.QuotationResponse response=AppController.get(context).getGson().fromJson(object.toString(), ResponseClass.QuotationResponse.class);
                // An empty list is passed to the view as a failure, so it shows its fallback quote.
                // Only the first quote in the list is shown.
                if (response.getResponse().size()!=0) {
                    view.onDataResponse(response.getResponse().get(0));
                } else {
                    view.onResponseFailure("No quotation found");
                }

            }

            @Override
            public void OnError(String message, String stateOfLog, int statusCode, int code) {
                // stateOfLog, statusCode and code are dropped here, so only the message reaches
                // the view.
                view.onResponseFailure(message);
            }
        });
    }
}
