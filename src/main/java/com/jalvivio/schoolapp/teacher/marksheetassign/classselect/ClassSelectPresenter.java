/*
 * Loads the class sections for an exam and teacher from the remote service and turns the result
 * into view callbacks. A parsed non-empty list goes to onClassResponse, and an empty list becomes
 * a "No Class Sections Found!" error. Transport or server failures pass the service's message and
 * image resource to onErrorResponse. Item taps pass straight through to the view.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.google.gson.JsonObject;

public class ClassSelectPresenter implements ClassSelectContractor.Presenter {
    ClassSelectContractor.View view;
    Context activity;
    public ClassSelectPresenter(ClassSelectContractor.View view, Context activity) {
        this.view=view;
        // The activity passes its application context here, so the field holds that context
        // despite its name.
        this.activity=activity;
    }

    @Override
    public void requestData(String exam_id, String teacher_id) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().examtypewisesubject(exam_id,teacher_id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The raw JSON object is re-serialised to text and parsed with the app's shared
                // Gson into ClassSelectResponse.
                ResponseClass.ClassSelectResponse response= AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.ClassSelectResponse.class);
                // An empty list from the service is shown as an error, so the view never displays
                // an empty list.
                if (response.getResponse().size()!=0)
                view.onClassResponse(response.getResponse());
                else view.onErrorResponse("No Class Sections Found!",R.drawable.ic_error);
            }

            @Override
            public void OnError(String s, String s1, int i, int i1) {
                // Only the first string and the last int of the error callback are used, as
                // message and image resource.
                view.onErrorResponse(s,i1);
            }
        });
    }

    @Override
    public void onItemClick(ClassSubjectObject classSubjectObject) {
        view.onItemClick(classSubjectObject);
    }
}
