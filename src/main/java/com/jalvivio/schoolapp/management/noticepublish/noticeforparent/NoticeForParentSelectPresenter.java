/*
 * Presenter that sits between the student selection screen and the network. requestForStudents
 * asks the app's service for the student list of one class and section, then parses the JSON into
 * StudentsResponse with the app's Gson. The result reaches the view through onStudentsResponse or
 * onStudentsResponseError with a message and an icon. The other methods pass selection events from
 * the adapter and the filter sheet straight to the view, so the view alone keeps the count.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class NoticeForParentSelectPresenter implements NoticeForParentSelectContractor.Presenter {
    NoticeForParentSelectContractor.View view;
    Context activity;

    public NoticeForParentSelectPresenter(NoticeForParentSelectContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestForStudents(String classid, String sectionid) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getclasssectionwisestudent(classid, sectionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.StudentsResponse studentsResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.StudentsResponse.class);
                        // An empty list is reported as an error with its own message and the
                        // student icon, so this path never passes an empty list to the view.
                        if (studentsResponse.getResponse().size() != 0)
                            view.onStudentsResponse(studentsResponse.getResponse());
                        else
                            view.onStudentsResponseError("No Students found", R.drawable.ic_student);
                    }

                    @Override
                    public void OnError(String status, String error, int errorId, int icon) {
                        // Only the status text and the icon are passed on, and the error text and
                        // errorId are dropped.
                        view.onStudentsResponseError(status, icon);
                    }
                });
    }

    @Override
    public void onItemSelect() {
        view.onItemSelect();
    }

    @Override
    public void onUnSelect() {
        view.onUnSelect();
    }

    @Override
    public void selectAll() {
        view.selectAll();
    }

    @Override
    public void unSelectAll() {
        view.unSelectAll();
    }
}
