/*
 * Loads the homework assigned today to the stored student and reports it to the homework view.
 * requestTodayHomeworks reads the batch, class, section and student ids from shared preferences,
 * adds today's date and sends the request through SetRequest. On success it parses the JSON with
 * Gson into a ParentHomeworkResponse and passes its list to onTodayHomeworkResponse. On error it
 * calls onTodayHomeworkError with retry set to true.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class ParentHomeworkPresenter implements ParentHomeworkContractor.Presenter {
    ParentHomeworkContractor.View view;
    Context activity;

    public ParentHomeworkPresenter(ParentHomeworkContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTodayHomeworks() {
        // A missing preference value defaults to an empty string and is sent as is; nothing is
        // checked before the request.
        String stubatchid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentBatchid, "");
        String stuclassid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentCLassID, "");
        String stusectionid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentSectionId, "");
        String today = DateRoundOff.getTodayNepaliDate();
        String studentId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentId, "");
        new SetRequest().get(activity).set(AppController.get(activity).getService().getHomeworkReportsParent(stubatchid, stuclassid, stusectionid, today, studentId)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.ParentHomeworkResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ParentHomeworkResponse.class);
                view.onTodayHomeworkResponse(response.getResponse());

            }

            @Override
            public void OnError(String message, String stateOfLog, int statusCode, int code) {
                // When stateOfLog is "D", the homework icon resource goes in the code argument.
                // Otherwise the numeric code from the error is passed. The view hands either one
                // to CustomErrorView.setupViewWithButton.
                if (stateOfLog.equals("D")) {
                    view.onTodayHomeworkError(message, R.drawable.ic_homework, true);
                } else {
                    view.onTodayHomeworkError(message, code, true);
                }
            }
        });
    }
}
