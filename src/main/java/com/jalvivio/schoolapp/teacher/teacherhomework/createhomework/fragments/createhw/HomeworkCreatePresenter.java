/*
 * Sends a homework save request through the app's service and reports the outcome to the view.
 * Both overloads read the batch id from shared preferences and pass the class, section and subject
 * ids from the selected ClassSubjectObject. They differ only in the two id arguments after the
 * subject id: the first overload sends empty strings there and reports creation, while the second
 * sends the master and detail ids of an existing saved homework and reports an update. Errors from
 * either request pass their message to the view unchanged.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class HomeworkCreatePresenter implements HomeworkCreateContractor.Presenter{

    HomeworkCreateContractor.View view;
    Context activity;

    /**
     * The view receives every callback; the context is used both for shared preferences and for
     * reaching the service.
     */
    public HomeworkCreatePresenter(HomeworkCreateContractor.View view, Context context){
        this.view = view;
        activity=context;
    }

    @Override
    public void createHomework(ClassSubjectObject obj, String text, String url, String duedate, String staffid) {
        // Falls back to an empty string when no batch id has been stored, and the request is still
        // sent with it.
        String batchid = SharedPrefsHelper.getSharedPreferences(activity  , SharedKeys.BatchId,"");

        new SetRequest().get(activity).set(AppController.get(activity).getService().homeworkSave(staffid,
                batchid, obj.getClassid(),obj.getSectionid(),obj.getSubjectid(),
                "","",text,url,duedate))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        view.onHomeworkCreateSuccess("Your homework has been created.");
                    }

                    @Override
                    public void OnError(String message, String title, int from, int icon) {
                        view.onHomeworkCreateError(message);
                    }
                });
    }

    @Override
    public void createHomework(ClassSubjectObject obj, HomeworkSavedObject savedObj,
                               String text, String url, String duedate, String staffid) {
        String batchid = SharedPrefsHelper.getSharedPreferences(activity  , SharedKeys.BatchId,"");

        // Same request as the create overload, except the saved homework's master and detail ids
        // fill the two slots that the create call leaves empty.
        new SetRequest().get(activity).set(AppController.get(activity).getService().homeworkSave(staffid,
                batchid,obj.getClassid(),obj.getSectionid(),obj.getSubjectid(),
                savedObj.getHomeworkmasterid(),savedObj.getHomeworkdetailid(),text,url,duedate))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        view.onHomeworkCreateSuccess("Your homework has been updated.");
                    }

                    @Override
                    public void OnError(String message, String title, int from, int icon) {
                        view.onHomeworkCreateError(message);
                    }
                });
    }
}
