/*
 * Fetches the "school" feedback list with an empty filter and reports the outcome to the view. On
 * success the raw JSON is parsed with the app's Gson into ReceivedFeedbackResponse, and its list
 * goes to view.onResponse. On error only the message and error code are passed on; the other two
 * callback arguments are dropped.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ForSchoolFeedbackPresenter implements ForSchoolFeedbackContractor.Presenter{
    ForSchoolFeedbackContractor.View view;
    Context activity;

    public ForSchoolFeedbackPresenter(ForSchoolFeedbackContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getFeedbacksManagement("school","")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The JsonObject is turned back into a string so Gson can map it onto the typed
                // response class.
                ResponseClass.ReceivedFeedbackResponse ob = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.ReceivedFeedbackResponse.class);
                view.onResponse(ob.getResponse());
            }

            @Override
            public void OnError(String message, String success, int i, int errorCode) {
                view.onErrorResponse(message,errorCode);
            }
        });
    }
}
