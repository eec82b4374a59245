/*
 * Loads the homework-check summary for a given date through the app's shared service and returns
 * it to the view. On success the JSON is parsed into TeacherHomeworkHomeResponse, and each item's
 * total_student is set to its absent count plus its present count before the list is handed over.
 * On failure only the error title and code are passed on, and retry is always offered.
 * openHomeworkChecker just passes an adapter tap on to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkPresenter implements TeacherHomeworkContractor.Presenter {

    TeacherHomeworkContractor.View view;
    Context activity;

    public TeacherHomeworkPresenter(TeacherHomeworkContractor.View view, Context activity){
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String date) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().homeworkCheckSummary(date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.TeacherHomeworkHomeResponse home = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.TeacherHomeworkHomeResponse.class);

                List<TeacherHomeworkObject> list = new ArrayList<>();
                // The items are copied into a new list, and the totals are then written onto those
                // same item objects.
                list.addAll(home.getResponse());
                for (int i = 0; i < list.size(); i++) {
                    // The counts arrive as strings; for example "3" absent and "27" present give
                    // "30". A blank or non-numeric count makes parseInt throw, and then the view
                    // is never called.
                    int total = Integer.parseInt(list.get(i).getAbsenttotal()) + Integer.parseInt(list.get(i).getPresenttotal());
                    list.get(i).setTotal_student(String.valueOf(total));
                }

                view.onHomeworkResponse(list);
            }

            @Override
            public void OnError(String title, String errorMsg, int requestcode, int code) {
                // The title is shown as the view's message and code as its error code; errorMsg
                // and requestcode are not passed on.
                view.onResponseError(title, code, true);
            }
        });
    }

    @Override
    public void openHomeworkChecker(TeacherHomeworkObject object) {
        view.openHomeworkChecker(object);
    }
}
