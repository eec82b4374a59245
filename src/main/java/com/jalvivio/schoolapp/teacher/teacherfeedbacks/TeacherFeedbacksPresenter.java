/*
 * Loads the feedbacks for teaching staff and reports them to the view. requestData sends
 * getFeedbacksManagement("teachingstaff","") through SetRequest. On success it parses the JSON
 * into ReceivedFeedbackResponse with the app's Gson and passes the list to onResponseSuccess. On
 * failure it passes the error text and response code to onResponseError.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class TeacherFeedbacksPresenter implements TeacherFeedbacksContractor.Presenter {
    TeacherFeedbacksContractor.View view;
    /**
     * Used only to reach AppController for the service and Gson; the activity passes its
     * application context here.
     */
    Context activity;

    public TeacherFeedbacksPresenter(TeacherFeedbacksContractor.View view, Context activity) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getFeedbacksManagement("teachingstaff",""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The JsonObject is turned back into a string and parsed into
                        // ReceivedFeedbackResponse, whose getResponse supplies the list.
                        ResponseClass.ReceivedFeedbackResponse response=AppController.get(activity).getGson().fromJson(object.toString(),ResponseClass.ReceivedFeedbackResponse.class);
                        view.onResponseSuccess(response.getResponse());
                    }

                    @Override
                    public void OnError(String error, String message, int errorCode, int responseCode) {
                        // Only error and responseCode reach the view; message and errorCode are
                        // not passed on.
                        view.onResponseError(error,responseCode);
                    }
                });
    }
}
