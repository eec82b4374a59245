/*
 * Loads, edits and submits the check list for one homework over network requests and reports each
 * outcome to the view. requestData fills the presenter's own mlist, and selectAll and unSelectAll
 * change that same list in place before handing it to the view, so they act on whatever was last
 * loaded. An empty list passes through unchanged. saveHomework converts the list it is given into
 * HomeworkSaveObject entries and sends them as JSON together with the homework's identifiers, and
 * verifyHomework is a separate request.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeworkPresenter implements CheckHomeworkContractor.Presenter {
    CheckHomeworkContractor.View view;
    Context activity;
    /**
     * Holds the last loaded response; this same instance goes to view.onResponse, selectAll and
     * unSelectAll, and it is empty until requestData succeeds.
     */
    List<CheckHomeworkObject> mlist = new ArrayList<>();

    /**
     * The activity passes its application context, which is used to reach AppController and to
     * start requests.
     */
    public CheckHomeworkPresenter(CheckHomeworkContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(TeacherHomeworkObject teacherHomeworkObject, String homeworkdate) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getHomeworkCheckList(teacherHomeworkObject.getBatchid(), teacherHomeworkObject.getClassid(), teacherHomeworkObject.getSectionid(), teacherHomeworkObject.getSubjectid(), homeworkdate))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // The shared Gson parses the result, and the list is cleared before addAll
                        // so that a reload replaces the entries instead of appending to them.
                        ResponseClass.HomeworkCheckResponse modal = AppController.get(activity).getGson().fromJson(result.toString(), ResponseClass.HomeworkCheckResponse.class);
                        mlist.clear();
                        mlist.addAll(modal.getResponse());
                        view.onResponse(mlist);
                    }

                    @Override
                    public void OnError(String message, String moreInfo, int statuscode, int hasButton) {
                        view.onResponseError(message, hasButton, true);
                    }
                });
    }

    @Override
    public void selectAll() {
        // Marks every loaded entry as checked; nothing is sent to the server until saveHomework.
        for (int i = 0; i < mlist.size(); i++)
            mlist.get(i).setCheckstatus(true);
        view.selectAll(mlist);
    }

    @Override
    public void unSelectAll() {
        for (int i = 0; i < mlist.size(); i++)
            mlist.get(i).setCheckstatus(false);
        view.unSelectAll(mlist);
    }

    /**
     * Works on the list passed in, not on mlist. Each entry becomes detail id, master id, check
     * status and student id in that order, so two students give a two-element array.
     */
    @Override
    public void saveHomework(List<CheckHomeworkObject> mlist, TeacherHomeworkObject homeworkMaser, String date) {
        List<HomeworkSaveObject> sendList = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            CheckHomeworkObject object = mlist.get(i);
            sendList.add(new HomeworkSaveObject(
                    object.getHomeworkcheckdetailid(),
                    object.getHomeworkcheckmasterid(),
                    object.getCheckstatus(),
                    object.getStudentid()));
        }
        callApi(sendList, homeworkMaser, date);
    }

    private void callApi(List<HomeworkSaveObject> sendSubjectlist, TeacherHomeworkObject teacherHomeworkObject, String date) {
        // The whole list is sent as one JSON string parameter, alongside batch, class, section and
        // subject ids, the date and the homework master id.
        String checkedSubjectlist = AppController.get(activity).getGson().toJson(sendSubjectlist);

        Log.d("checker", "callApi: " + checkedSubjectlist);
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().saveHomeworkList(checkedSubjectlist, teacherHomeworkObject.getBatchid(), teacherHomeworkObject.getClassid(), teacherHomeworkObject.getSectionid(), teacherHomeworkObject.getSubjectid(), date, teacherHomeworkObject.getHomeworkmasterid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // The success text is fixed, and the response body is not read.
                        view.onSaveSuccess("Homework has been checked");
                    }

                    @Override
                    public void OnError(String message, String moreInfo, int statuscode, int hasButton) {
                        view.onSaveError(message);
                    }
                });
    }

    /**
     * Verification sends only class, section and subject ids and the date, without the batch or
     * homework master id that save uses.
     */
    @Override
    public void verifyHomework(TeacherHomeworkObject teacherHomeworkObject, String date) {
        new SetRequest().get(activity).set(AppController.get(activity).getService().verifyHomework(teacherHomeworkObject.getClassid(), teacherHomeworkObject.getSectionid(), teacherHomeworkObject.getSubjectid(), date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                view.onVerifySuccess("Homework has been verified.");
            }

            @Override
            public void OnError(String message, String moreInfo, int statuscode, int hasButton) {
                view.onVerifyFailure(message);
            }

        });
    }
}
