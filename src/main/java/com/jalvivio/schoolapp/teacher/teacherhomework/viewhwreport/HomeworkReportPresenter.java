/*
 * Performs the two network calls behind the homework report screen and reports results back to the
 * view. Both calls read the stored batch id from shared preferences, build the request from the
 * homework object's class, section and subject ids, and run it through SetRequest, whose
 * OnResponse callbacks map onto the view's success and error methods. requestData loads the saved
 * entry for a date; createHomework writes the edited values back.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class HomeworkReportPresenter implements HomeworkReportContractor.Presenter {

    HomeworkReportContractor.View view;
    /**
     * Used for preference reads, the app controller and request setup.
     */
    Context activity;

    public HomeworkReportPresenter(HomeworkReportContractor.View view, Context context) {
        this.view = view;
        this.activity = context;
    }

    @Override
    public void requestData(TeacherHomeworkObject object, String date) {
        // With no stored batch id the request is sent with the default empty string.
        String BatchId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        new SetRequest().get(activity).set(AppController.get(activity).getService().checkHomeworkList(date, BatchId, object.getClassid(), object.getSectionid(), object.getSubjectid())
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                try {
                    ResponseClass.HomeworkSaveResponse res = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.HomeworkSaveResponse.class);
                    // Only the first entry of the response list reaches the view.
                    view.onDataResponse(res.getResponse().get(0));
                } catch (Exception e) {
                    view.onResponseError("Failed, Please try again Later.");
                }
            }

            @Override
            public void OnError(String errorMessage, String errorCode, int requestId, int responseCode) {
                view.onResponseError(errorMessage);
            }
        });
    }

    @Override
    public void createHomework(TeacherHomeworkObject teacherHomeworkObject, HomeworkSavedObject homeworkSavedObject, String newdate, String detail, String remarks, String hw_date) {
        String BatchId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        // hw_date plus the loaded entry's master and detail ids locate the record; newdate, detail
        // and remarks are the values written to it.
        new SetRequest().get(activity).set(AppController.get(activity).getService().homeworkSave(hw_date, BatchId, teacherHomeworkObject.getClassid(), teacherHomeworkObject.getSectionid(), teacherHomeworkObject.getSubjectid(),
                homeworkSavedObject.getHomeworkmasterid(), homeworkSavedObject.getHomeworkdetailid(), newdate, detail, remarks
        )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The response body is not inspected; any successful response yields the fixed
                // confirmation text.
                view.onHomeworkUpdateSuccess("Your homework has been updated.");
            }

            @Override
            public void OnError(String errorMessage, String errorCode, int requestId, int responseCode) {
                view.onHomeworkUpdateError(errorMessage);
            }
        });
    }
}
