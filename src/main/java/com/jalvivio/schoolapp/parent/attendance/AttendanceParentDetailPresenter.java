/*
 * Loads one month's attendance for the student whose ids are stored in shared preferences and
 * hands the result to the view. A single GET is sent through SetRequest. On success the JSON is
 * parsed with the app's Gson into the day list and the first summary entry. Parse failures, a
 * summary list with no entries and network errors are each reported through onErrorResponse, so
 * the view always gets exactly one callback per request.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class AttendanceParentDetailPresenter implements AttendanceParentDetailContractor.Presenter {

    Context activity;
    AttendanceParentDetailContractor.View view;

    public AttendanceParentDetailPresenter(Context activity, AttendanceParentDetailContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData(String month) {
        // Batch, class, section and student ids each default to "" when not yet stored, and are
        // sent as-is.
        String student_batch_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentBatchid,"");
        String class_id = SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.StudentCLassID,"");
        String section_id = SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.StudentSectionId,"");
        String student_id = SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.StudentId,"");
        // The month key goes in the fourth position; the fifth argument is always an empty string.
        new SetRequest().get(activity).set(AppController.get(activity)
                .getService().getAttendanceStudentSummary(
                        student_batch_id,class_id,
                        section_id,month,"",student_id
                )).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        try {
                            ResponseClass.AttendanceParentDetailResponse attendanceDetailResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.AttendanceParentDetailResponse.class);
                            // Only the first element of mlist is used as the month summary. An
                            // empty list, or any null along this chain, throws and is turned into
                            // an error callback by the catch.
                            view.onDataResponse(attendanceDetailResponse.getResponse().getTodaystatus(),attendanceDetailResponse.getResponse().getMlist().get(0));
                        } catch (Exception e) {
                            Log.d("checker","OnSuccess: "+e.getMessage());
                            // String.valueOf is used because getMessage can be null; the view then
                            // gets the text "null".
                            view.onErrorResponse(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int httpErrorBody, int nothing) {
                        view.onErrorResponse(message);
                    }
        });
    }
}
