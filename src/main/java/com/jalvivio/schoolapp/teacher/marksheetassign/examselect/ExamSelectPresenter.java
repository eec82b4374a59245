/*
 * Loads the exam types from the remote service and reports them to the view. A parsed non-empty
 * list goes to onDataResponse. An empty list becomes a "No Exams Found" error with the ic_exam
 * image, and a failed request passes the service's message and image resource to onResponseError.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ExamSelectPresenter implements ExamSelectContractor.Presenter {
    ExamSelectContractor.View view;
    Context activity;
    public ExamSelectPresenter(ExamSelectContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        Log.d("checker", "requestData: reqdata");
        new SetRequest().get(activity).set(AppController.get(activity).getService().getExamTypes("")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The JSON object is turned back into text and parsed with the app's shared Gson
                // into ExamTypeResponse.
                ResponseClass.ExamTypeResponse typeResponse = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.ExamTypeResponse.class);
                // An empty list is reported as an error, so the view never shows an empty exam
                // list.
                if (typeResponse.getResponse().size()!=0) {
                    Log.d("checker", "OnSuccess: exam response available test");
                    view.onDataResponse(typeResponse.getResponse());
                }
                else {
                    Log.d("checker", "OnSuccess: exam response not available test");
                    view.onResponseError("No Exams Found", R.drawable.ic_exam);
                }
            }

            @Override
            public void OnError(String s, String s1, int i, int i1) {
                // Of the error callback's four arguments, only the first string (the message) and
                // the last int (the image resource) reach the view.
                view.onResponseError(s,i1);
            }
        });
    }
}
