/*
 * Fetches external titles for a type through the app's retrofit request wrapper and turns the
 * reply into view callbacks. A reply with one or more titles goes to onResponseSuccess. An empty
 * list is reported as an error with a fixed message and a drawable id in the type slot. Request
 * failures pass on their title and error type.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ExtraTitleChooserPresenter implements ExtraTitleChooserContractor.Presenter {
    ExtraTitleChooserContractor.View view;
    /**
     * Holds the application context the fragment passes in, used both for the request and for
     * AppController lookups.
     */
    Context activity;

    public ExtraTitleChooserPresenter(Context activity, ExtraTitleChooserContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData(String type) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getexternaltitle(type))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject body) {
                        // The body is turned back into a string and parsed with the app's Gson
                        // into ExternalTitleResponse.
                        ResponseClass.ExternalTitleResponse response = AppController.get(activity).getGson().fromJson(body.toString(), ResponseClass.ExternalTitleResponse.class);
                        if (response.getResponse().getExternalTitleObjects().size() != 0) {
                            view.onResponseSuccess(response.getResponse().getExternalTitleObjects());
                        } else {
                            // The drawable id goes into the int type argument, the same slot
                            // OnError fills with error_type.
                            view.onErrorResponse("No Titles Found", R.drawable.ic_marksheet);
                        }
                    }

                    @Override
                    public void OnError(String errorTitle, String errorMsg, int error_code, int error_type) {
                        // Only the error title and type are passed on; the message and code are
                        // not used.
                        view.onErrorResponse(errorTitle, error_type);
                    }
                });
    }
}
