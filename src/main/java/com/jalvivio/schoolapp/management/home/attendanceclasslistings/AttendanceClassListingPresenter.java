/*
 * Loads class-wise attendance summaries for a date and relays row taps back to the view.
 * requestAttendance asks the service for that date and parses the JSON reply with the app's Gson
 * into ClassWiseAttendanceResponse. It then hands the response list to onAttendanceResponse, or
 * reports a failure through onAttendanceError.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class AttendanceClassListingPresenter implements AttendanceClassListingContractor.Presenter {

    AttendanceClassListingContractor.View view;

    /**
     * Context used to reach AppController, its service and its Gson. The activity passes its
     * application context here.
     */
    Context activity;

    public AttendanceClassListingPresenter(AttendanceClassListingContractor.View view, Context activity){

        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestAttendance(String date) {

        new SetRequest().get(activity).set(AppController.get(activity).getService().getAttendanceSummaryClassWise(date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.ClassWiseAttendanceResponse mResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ClassWiseAttendanceResponse.class);
                view.onAttendanceResponse(mResponse.getResponse());
            }

            @Override
            public void OnError(String msg, String details, int http_code, int error_code) {
                // Only the message and error code reach the view, with showerror always true. The
                // details and the HTTP status are dropped.
                view.onAttendanceError(msg,error_code,true);
            }
        });
    }

    @Override
    public void onItemClick(String class_id, String section_id, String class_name) {
        // Taps go from the adapter to here and straight back to the view, which opens the student
        // listing.
        view.onItemClick(class_id,section_id,class_name);
    }
}
