/*
 * Fetches the homework summary for one date and hands the view either the parsed list or an error
 * message and icon. Item clicks from the list also pass through here and go straight back to the
 * view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.google.gson.JsonObject;

public class SubmissionHomeworkPresenter implements SubmissionHomeworksContractor.Presenter{

    SubmissionHomeworksContractor.View view;
    Context activity;

    public  SubmissionHomeworkPresenter(SubmissionHomeworksContractor.View view, Context context){
        this.view = view;
        activity=context;
    }


    @Override
    public void requestHomeworks(String date) {
        // The fixed "check" argument goes with the date on every request made here.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getHomeworkSummaryReport(date
        , "check")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The response object is turned back into text and parsed with the app's shared
                // Gson into the typed summary response.
                ResponseClass.TeacherHomeworkHomeResponse response = AppController.get(activity).getGson()
                        .fromJson(object.toString(), ResponseClass.TeacherHomeworkHomeResponse.class);

                view.onHomeworkResponse(response.getResponse());

            }

            @Override
            public void OnError(String message, String code, int from, int icon) {
                // Error code "D" swaps in the homework drawable; any other code keeps the icon
                // that the request layer supplied.
                if(code.equals("D")){
                    view.onHomeworkResponseError(message, R.drawable.ic_homework);
                }
                else {
                    view.onHomeworkResponseError(message, icon);
                }
            }
        });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject obj, String condition) {
        view.onItemClick(obj,condition);
    }
}
