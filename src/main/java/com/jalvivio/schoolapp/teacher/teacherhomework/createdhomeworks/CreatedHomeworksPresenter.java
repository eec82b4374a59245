/*
 * Fetches the created-homework summary for a date and reports the result to the view.
 * requestHomework sends the request in "create" mode and parses a success body with the app's Gson
 * into TeacherHomeworkHomeResponse, whose list goes to onDataResponse. Failures go to
 * onResponseError. Item clicks are relayed straight back to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.google.gson.JsonObject;

public class CreatedHomeworksPresenter implements CreatedHomeworksContractor.Presenter {

    Context activity;
    CreatedHomeworksContractor.View view;

    public CreatedHomeworksPresenter(Context activity, CreatedHomeworksContractor.View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void requestHomework(String date) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getHomeworkSummaryReport(date, "create")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The JsonObject is turned back into a string and parsed again to get the typed
                // response.
                ResponseClass.TeacherHomeworkHomeResponse teacherHomeworkHomeResponse = AppController.get(activity).getGson().fromJson(response.toString(),
                        ResponseClass.TeacherHomeworkHomeResponse.class);
                view.onDataResponse(teacherHomeworkHomeResponse.getResponse());
            }

            @Override
            public void OnError(String message, String type, int statusCode, int code) {
                // Type "D" shows the homework icon. Any other type passes the numeric code through
                // as the drawable id.
                if (type.equals("D")) {
                    view.onResponseError(message, R.drawable.ic_homework);
                } else {
                    view.onResponseError(message, code);
                }
            }
        });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject obj,String isOffline) {
        view.onItemClick(obj,isOffline);
    }
}
