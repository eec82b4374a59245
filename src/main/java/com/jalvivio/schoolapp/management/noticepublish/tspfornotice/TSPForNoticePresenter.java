/*
 * Fetches the teacher list for a class and section and reports it to the view. A non-empty result
 * goes to onTeacherListResponse. An empty result or a failed request goes to
 * onTeacherListingError. The four selection methods only relay calls to the view. That lets the
 * grid adapter and the bottom sheet, which hold only this presenter, update the activity's
 * selection count.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class TSPForNoticePresenter implements TSPForNoticeContractor.Presenter {

    TSPForNoticeContractor.View view;
    /**
     * The activity passes its application context here.
     */
    Context activity;

    public TSPForNoticePresenter(TSPForNoticeContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestForTeachers(String classid, String sectionid) {
        // The call is sent through the shared request helper. The reply is decoded into
        // TeacherListingResponse with the application's Gson instance.
        new SetRequest().get(activity).
                set(AppController.get(activity).getService().getTeacherListings(classid,sectionid,"n")).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        ResponseClass.TeacherListingResponse response = AppController.get(activity).
                                getGson().fromJson(jsonObject.toString(), ResponseClass.TeacherListingResponse.class);
                        // An empty list is reported as an error with a fixed message and the staff
                        // icon, so the screen shows its error view rather than an empty grid.
                        if (response.getResponse().size() != 0){
                            view.onTeacherListResponse(response.getResponse());
                        }else {
                            view.onTeacherListingError("No Teachers Found", R.drawable.ic_staff);
                        }
                    }

                    @Override
                    public void OnError(String status, String message, int code, int errorType) {
                        // The status text is passed as the message and errorType is passed in the
                        // icon slot.
                        view.onTeacherListingError(status,errorType);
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
