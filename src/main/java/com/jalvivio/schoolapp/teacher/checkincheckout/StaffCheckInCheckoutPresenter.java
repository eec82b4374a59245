/*
 * Fetches and records the signed-in staff member's attendance for the check-in screen and reports
 * the results to a view. requestCurrentStatus reads the staff id from shared preferences and asks
 * the service for attendance data. responseProcess then turns the check-in and check-out times
 * into two flags for the view. saveStaffAttendance posts an In or Out entry using the attendance
 * id kept from the last status response, then fetches status again. A status fetch must therefore
 * finish before a save for that id to be set.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StaffCheckInCheckoutPresenter implements StaffCheckinCheckoutContractor.Presenter{

    StaffCheckinCheckoutContractor.View  view;
    Context activity;
    /**
     * Attendance id from the most recent status response. It stays "" until responseProcess runs,
     * and that value is what a save sends before any fetch.
     */
    String staffattendanceid = "";

    public StaffCheckInCheckoutPresenter(StaffCheckinCheckoutContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void getCurrentTime() {
       // Gives 24-hour text in the device locale, e.g. 14:05:09. The activity replaces it within
       // 10 ms with its own 12-hour clock.
       SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());
       String currentTime = sdf.format(new Date());
       view.onTimeResponse(currentTime);
    }

    @Override
    public void requestCurrentStatus() {
        String StaffID = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StaffID, "");
       new SetRequest().get(activity)
               .set(AppController.get(activity).getService().requestAttendanceData(StaffID))
               .start(new OnResponse() {
                   @Override
                   public void OnSuccess(JsonObject object) {
                       // Parsing, responseProcess and the view callback all run inside this try.
                       // Any exception there, such as a missing response object, reaches the view
                       // as "not checked in" with a null object rather than through
                       // onErrorResponse.
                       try{
                           ResponseClass.CheckInCheckOutResponse checkInCheckOutResponse = AppController.get(activity).getGson().fromJson(object.toString(),ResponseClass.CheckInCheckOutResponse.class);
                           responseProcess(checkInCheckOutResponse.getResponse());
                       }catch (Exception e){
                          view.onCheckInCheckoutResponse(false,false,null);
                       }
                   }

                   @Override
                   public void OnError(String message, String details, int code, int type) {
                    view.onErrorResponse(message);
                   }
               });
    }

    @Override
    public void saveStaffAttendance(String attendanceType) {
        String StaffID = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StaffID, "");
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().saveStaffAttendance(staffattendanceid,attendanceType,StaffID))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                          // The save response body is ignored. The screen is refreshed by fetching
                          // status again, which also updates staffattendanceid and leads the view
                          // to show its success dialog.
                          requestCurrentStatus();
                    }

                    @Override
                    public void OnError(String message, String details, int code, int type) {
                      view.onErrorResponse(message);
                    }
                });
    }

    /*
    * Response Process from RequestCurrentStatus Response
    * null checkintime = not checked in
    * checkintime && null checkouttime = checked in but not checked out
    * checkintime && checkouttime = checked in and checked out
    *
    * */

    public void responseProcess(CheckInCheckOutObject checkInCheckOutObject) {
        // Stored before branching so the next saveStaffAttendance call refers to this record.
        staffattendanceid = checkInCheckOutObject.getStaffattendanceid();

        // The check-in time decides first: a null check-in reports "not checked in" even when a
        // check-out time is present.
        if(checkInCheckOutObject.getCheckintime() == null){
            // no chcked in or check out
            Log.d("checker", "responseProcess: not checked in");
            view.onCheckInCheckoutResponse(false,false,checkInCheckOutObject);
        }else if(checkInCheckOutObject.getCheckintime() != null && checkInCheckOutObject.getCheckouttime() == null){
            // checked in but no check out
            Log.d("checked in", "responseProcess: checked in" + checkInCheckOutObject.getCheckintime());
            view.onCheckInCheckoutResponse(true,false,checkInCheckOutObject);
        }else if (checkInCheckOutObject.getCheckintime() != null && checkInCheckOutObject.getCheckouttime() != null){
            // chcked in and checkedout
            Log.d("checker", "responseProcess: checked out");
            view.onCheckInCheckoutResponse(true,true,checkInCheckOutObject);
        }

    }
}
