/*
 * Loads a parent's homework for one date and reports the result to the view. It reads the
 * student's batch, class, section and student ids from shared preferences and sends them with the
 * date to the homework service through SetRequest. On success the JSON is parsed into
 * ParentHomeworkResponse and its list is passed to onHomeworkResponse. On failure onHomeworkError
 * is called, always with the retry button shown.
 */
package com.jalvivio.schoolapp.parent.homework;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class HomeworkPresenter implements HomeworkContractor.Presenter {

    HomeworkContractor.View view;
    Context activity;

    /**
     * The context is used both for the preference reads and to reach AppController's service and
     * Gson instance.
     */
    public HomeworkPresenter(HomeworkContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestHomeworks(String filtername) {
        // All four ids are read again on every request, so later changes to the stored student
        // take effect on the next load.
        String college_batchid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentBatchid, "");
        String college_classid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentCLassID, "");
        String college_sectionid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentSectionId, "");
        String student_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentId, "");
        // The filter date is passed between the section id and the student id, matching the
        // parameter order of getHomeworkReportsParent.
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getHomeworkReportsParent(college_batchid, college_classid, college_sectionid, filtername, student_id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The JsonObject is turned back into a string and parsed with the app-wide
                        // Gson into ParentHomeworkResponse. Only its getResponse list reaches the
                        // view.
                        ResponseClass.ParentHomeworkResponse homeworkResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ParentHomeworkResponse.class);
                        view.onHomeworkResponse(homeworkResponse.getResponse());
                    }

                    @Override
                    public void OnError(String errorMessage, String errorType, int authenticationError, int drawableID) {
                        // When errorType equals "D", the homework icon replaces the drawable
                        // supplied with the error; any other type keeps drawableID. errorType must
                        // not be null, or equals throws before the view is told.
                        if(errorType.equals("D"))
                            view.onHomeworkError(errorMessage, R.drawable.ic_homework, true);
                        else
                            view.onHomeworkError(errorMessage, drawableID, true);
                    }
                });

    }
}
