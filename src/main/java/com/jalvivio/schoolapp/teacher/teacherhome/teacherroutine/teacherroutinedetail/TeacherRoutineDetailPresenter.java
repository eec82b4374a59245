/*
 * Fetches the teacher's routine for one named weekday and reports back to a
 * TeacherRoutineDetailContractor.View. requestTeacherRoutines builds the service call and runs it
 * through SetRequest. On success it parses the JSON body into TeacherRoutineResponse with the
 * app's Gson. A non-empty list goes to the view's data callback; an empty list or a request error
 * goes to its error callback.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class TeacherRoutineDetailPresenter implements TeacherRoutineDetailContractor.Presenter {

    TeacherRoutineDetailContractor.View view;
    /**
     * The callers pass the application context; it is used to reach AppController.
     */
    Context activity;

    public TeacherRoutineDetailPresenter(TeacherRoutineDetailContractor.View view, Context activity) {
        this.activity = activity;
        this.view = view;
    }

    public void requestTeacherRoutines(String current_weekday) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getTeacherRoutine(current_weekday)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.TeacherRoutineResponse result = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.TeacherRoutineResponse.class);
                // An empty list is reported as an error without retry: a day with 0 entries shows
                // "No Schedule Found" with the class routine icon.
                if (result.getResponse().size() != 0)
                    view.onTeacherTodayDataResponse(result.getResponse());
                else
                    view.onTeacherResponseError("No Schedule Found", R.drawable.ic_class_routine, false);
            }

            @Override
            public void OnError(String error, String errorMessage, int errorType, int errorIcon) {
                // Request failures always ask for a retry and show the icon supplied by the
                // request layer.
                view.onTeacherResponseError(error, errorIcon, true);
            }
        });
    }
}
