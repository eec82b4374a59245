/*
 * Fetches the attendance of every student in one class section on one date and returns the parsed
 * list to its view. requestData sends the call through SetRequest using the stored context. The
 * OnResponse callback then does one of two things: it parses the JSON into a
 * StudentsAttendanceResponse and calls view.onStudentsResponse, or it sends the user message and
 * user error code to view.onError.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class AttendanceStudentListingPresenter implements AttendanceStudentListingContractor.Presenter {

    Context activity;
    AttendanceStudentListingContractor.View view;
    public AttendanceStudentListingPresenter(AttendanceStudentListingContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String classid, String section_id, String date) {
        // The first argument to getAttendanceWithStudentList is always the fixed "1". The class
        // id, section id and date are passed through from the caller unchanged.
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getAttendanceWithStudentList("1",classid,section_id,date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        // The JsonObject is turned back into a string so the shared Gson instance
                        // from AppController can map it onto the typed response class.
                        ResponseClass.StudentsAttendanceResponse response = AppController.get(activity).getGson()
                                .fromJson(object.toString(), ResponseClass.StudentsAttendanceResponse.class);
                        view.onStudentsResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String dev_message, int error_code, int user_error_code) {
                        // Only the user-facing message and user error code reach the view.
                        // dev_message and error_code are dropped, and retry is always offered.
                        view.onError(message, user_error_code, true);
                    }
                });
    }
}
