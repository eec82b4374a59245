/*
 * Carries data between the screen and the web service. requestData fetches the attendance records
 * for one date and hands them to the view. saveAttendance serializes the edited list to JSON and
 * posts it with the date. The two verify methods simply call back into the view. The presenter
 * keeps no list of its own, and every result is reported through StaffAttendanceContractor.View.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.List;

public class StaffAttendancePresenter implements StaffAttendanceContractor.Presenter {

    StaffAttendanceContractor.View view;
    /**
     * The activity passes its application context here, so requests hold no reference to the
     * activity through this field.
     */
    Context activity;

    public StaffAttendancePresenter(StaffAttendanceContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String date) {
        // The same date is given as both arguments of getAllAttendanceRecord, so a single day's
        // records are requested.
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getAllAttendanceRecord(date,date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        ResponseClass.StaffAttendanceForManagementResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.StaffAttendanceForManagementResponse.class);
                        // An empty result is reported as an error so the screen shows its error
                        // view; the drawable resource id is passed in the errorCode slot.
                        if (response.getResponse().size() > 0) {
                            view.onResponseSuccess(response.getResponse());
                        } else {
                            view.onErrorResponse("No attendance record found", R.drawable.ic_self_attendance);
                        }
                    }

                    @Override
                    public void OnError(String error, String errorString, int errorCode, int actualCause) {
                        // The view receives actualCause, not errorCode, as its error code.
                        view.onErrorResponse(error, actualCause);
                    }
                });
    }

    @Override
    public void saveAttendance(List<StaffAttendanceManagementObject> list, String date) {
        // The whole list goes as one JSON array string containing each record's serialized fields;
        // the log records only the count.
        String json = AppController.get(activity).getGson().toJson(list);
        Log.d("checker", "saveAttendance: "+list.size()+" records");
        new SetRequest()
                .get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().saveApprovedAttendance(json, date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        view.onSavedSuccessfully();
                    }

                    @Override
                    public void OnError(String error, String errorString, int errorCode, int actualCause) {
                        view.onSaveFailure(error);
                    }
                });
    }

    @Override
    public void verifyCheckins() {
        view.verifyCheckins();
    }

    @Override
    public void verifyCheckouts() {
        view.verifyCheckouts();
    }
}
