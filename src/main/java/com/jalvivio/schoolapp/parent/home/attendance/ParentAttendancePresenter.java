/*
 * Fetches this month's attendance summary for the logged-in student and reports it to a
 * ParentAttendanceContractor.View. The student's batch, class, section and id come from shared
 * preferences, and the request runs through SetRequest. The JSON reply is parsed with the app's
 * Gson into AttendanceParentResponse, and its inner response goes to onAttendanceSummaryRespose.
 * Every failure reaches onAttendanceSummaryError with the same message.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class ParentAttendancePresenter implements ParentAttendanceContractor.Presenter {
    ParentAttendanceContractor.View view;
    Context activity;
    public  ParentAttendancePresenter(ParentAttendanceContractor.View view, Context activity)
    {
        this.view=view;
        this.activity=activity;
    }

    @Override
    public void requestAttendanceSummary(String date) {
        // Missing preference values default to empty strings and are sent that way.
        String batchid= SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentBatchid,"");
        String classid=SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.StudentCLassID,"");
        String sectionid=SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.StudentSectionId,"");
        // The month sent comes from DateRoundOff.getThiMonth, not from the date argument;
        // ParentAttendanceRv passes that same value anyway.
        String date1=DateRoundOff.getThiMonth();
        String studentId=SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.StudentId,"");
        // SetRequest is given the context, then the service call built with the "dashboard" type,
        // and start sends it with the callback below.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getAttendanceStudentSummary(batchid,classid,sectionid,date1,"dashboard",studentId)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The try also covers the view callback. A parse failure, or an exception thrown
                // while the view fills itself in, is passed to the view's error callback.
                try {
                ResponseClass.AttendanceParentResponse attendanceParentResponse=
                        AppController.get(activity).getGson().fromJson(response.toString(),ResponseClass.AttendanceParentResponse.class);
                    view.onAttendanceSummaryRespose(attendanceParentResponse.getResponse());
                }catch (Exception e){
                    view.onAttendanceSummaryError("Failed to load Attendance");
                }
            }

            @Override
            public void OnError(String jsonErrorMessage, String Message, int code, int errorBody) {
                // Network and server errors get the same text as parse failures, so the view
                // cannot tell them apart.
                view.onAttendanceSummaryError("Failed to load Attendance");
            }
        });
    }
}
