/*
 * Loads the whole-school attendance summary for the management home card and hands it to its view.
 * requestAttendanceSummary sends getAttendanceSummaryAdmin with a fixed argument through
 * SetRequest using the stored context. On success the JSON is parsed into a
 * ManagementHomeAttendanceResponse and only its first entry is passed to view.onSuccess. On error
 * only the user-facing message is passed to view.onError.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;
import com.google.gson.JsonObject;

public class ManagementAttendanceSummaryPresenter implements ManagementAttendanceSummaryContractor.Presenter {

    Context activity;
    ManagementAttendanceSummaryContractor.View view;
    public ManagementAttendanceSummaryPresenter(ManagementAttendanceSummaryContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestAttendanceSummary() {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getAttendanceSummaryAdmin(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        ResponseClass.ManagementHomeAttendanceResponse response = AppController.get(activity).getGson()
                                .fromJson(object.toString(), ResponseClass.ManagementHomeAttendanceResponse.class);
                        // get(0) requires the response list to hold at least one entry. The cast
                        // treats that element as a ManagementAttendanceObject.
                        view.onSuccess((ManagementAttendanceObject) response.getResponse().get(0));
                    }

                    @Override
                    public void OnError(String message, String dev_message, int error_code, int user_error_code) {
                        // The developer message and both error codes are not forwarded, so the
                        // view can only show text.
                        view.onError(message);
                    }
                });
    }
}
