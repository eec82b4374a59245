/*
 * Fetches the "teacher" feedback list for a given filter code and reports the outcome to the view.
 * On success the JSON is re-parsed with the app's Gson into ReceivedFeedbackResponse, and its list
 * goes to onDataResponse. On error only the message and error code are passed on. The presenter
 * also relays filter choices back to the view, so anything holding only the presenter can change
 * the fragment's filter.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ForTeachersFeedbackPresenter implements ForTeachersFeedbackContractor.Presenter {
    ForTeachersFeedbackContractor.View view;
    Context activity;

    public ForTeachersFeedbackPresenter(ForTeachersFeedbackContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String filter_type) {
        // filter_type is passed through unchanged, so the empty string used for "All" reaches the
        // service as given.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getFeedbacksManagement("teacher",filter_type)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.ReceivedFeedbackResponse ob = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.ReceivedFeedbackResponse.class);
                view.onDataResponse(ob.getResponse());
            }

            @Override
            public void OnError(String message, String success, int i, int errorCode) {
                view.onErrorResponse(message,errorCode);
            }
        });
    }

    @Override
    public void onFilterChange(String filter_type) {
        // The presenter keeps no filter state of its own; the fragment stores the resulting code
        // in current_filter_type.
        view.onFilterChanged(filter_type);
    }
}
