/*
 * Supplies the fragment's default date range and loads attendance records from the server.
 * requestInitialInterval works locally, from the first of the current month to today, and answers
 * at once through onInitialDateResponse. The two fetch methods make the same getMyAttendanceRecord
 * call, one with the StaffID stored in shared preferences and one with an id from the caller. Both
 * parse the reply with Gson, sending a non-empty list to onResponseSuccess and an empty list or a
 * failure to onErrorResponse.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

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

public class SelfAttendancePresenter implements SelfAttendanceContractor.Presenter {
    SelfAttendanceContractor.View view;
    Context activity;

    public SelfAttendancePresenter(SelfAttendanceContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestInitialInterval() {
        // Example: if today comes back as yyyy-07-19, the range becomes yyyy-07-01 to yyyy-07-19.
        // This assumes a dash-separated year-month-day string with at least two parts.
        String todayDate_database = DateRoundOff.getTodayNepaliDate();
        String[] splitDate = todayDate_database.split("-");
        String startingDate_database = splitDate[0] + "-" + splitDate[1] + "-01";
        view.onInitialDateResponse(startingDate_database, todayDate_database);
    }

    @Override
    public void requestData(String lowerDate, String higherDate) {
        // The staff id is read again from shared preferences under SharedKeys.StaffID on every
        // call, so a changed login takes effect on the next fetch.
        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().getMyAttendanceRecord(lowerDate, higherDate, SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StaffID, "")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.SelfAttendanceResponse selfAttendanceResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.SelfAttendanceResponse.class);
                        // An empty record list is reported as an error state with the attendance
                        // icon, so the fragment shows its error view instead of a blank list.
                        if (selfAttendanceResponse.getResponse().size() > 0) {
                            view.onResponseSuccess(selfAttendanceResponse.getResponse());
                        } else {
                            view.onErrorResponse(R.drawable.ic_self_attendance, "No attendance records found.");
                        }
                    }

                    @Override
                    public void OnError(String message, String details, int statusCode, int errorCode) {
                        view.onErrorResponse(errorCode, message);
                    }
                });
    }

    @Override
    public void requestDataForStaff(String lowerDate, String higherDate, String StaffID) {
        // Same flow as requestData, but for the given staff id, and it uses the stored context
        // directly instead of its application context.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getMyAttendanceRecord(lowerDate, higherDate, StaffID))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.SelfAttendanceResponse selfAttendanceResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.SelfAttendanceResponse.class);
                        if (selfAttendanceResponse.getResponse().size() > 0) {
                            view.onResponseSuccess(selfAttendanceResponse.getResponse());
                        } else {
                            view.onErrorResponse(R.drawable.ic_self_attendance, "No attendance records found.");
                        }
                    }

                    @Override
                    public void OnError(String message, String details, int statusCode, int errorCode) {
                        view.onErrorResponse(errorCode, message);
                    }
                });
    }
}
