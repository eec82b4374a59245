/*
 * Loads a class's student attendance list from the school service, lets the view mark every
 * student present or absent, posts the marked list back, and can then mark a saved record as
 * verified by its id. Each network call goes through SetRequest and reports to the view through
 * OnResponse callbacks. Fetched students are kept in mlist, which selectAll and unSelectAll
 * change. The save methods instead serialise whatever list the caller passes in. The plain
 * variants read class and section ids from shared preferences, while the management variants take
 * them as arguments.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceSaveObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceSaveResponse;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendancePresenter implements TeacherAttendanceContractor.Presenter {
    TeacherAttendanceContractor.View view;
    /**
     * Holds the same AttendanceObject references that were handed to the view on the last
     * successful fetch, because addAll copies references. Status changes made here therefore show
     * up in the objects the view holds too.
     */
    List<AttendanceObject> mlist = new ArrayList<>();
    Context activity;

    public TeacherAttendancePresenter(Context context, TeacherAttendanceContractor.View view) {
        this.activity = context;
        this.view = view;
    }

    @Override
    public void requestData(final String date) {
        // Cleared first so that after an empty or failed fetch, selectAll and unSelectAll act on
        // no rows instead of a previous class's students.
        mlist.clear();
        // The request is sent with today's Nepali date from DateRoundOff. It also carries the
        // batch, class and section ids stored in shared preferences, each of which is an empty
        // string when unset.
        String date_today = DateRoundOff.getTodayNepaliDate();
        String schoolid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        String classid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassIdAttendance, "");
        String sectionid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SectionIdAttendance, "");
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getAttendanceList(schoolid, classid, sectionid, date_today))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject resp) {
                        ResponseClass.AttendanceResponse response = AppController.get(activity).getGson().fromJson(resp.toString(), ResponseClass.AttendanceResponse.class);
                        // An empty result is shown as an error, with the ic_error drawable passed
                        // in the error-type slot and no retry button. A network failure, handled
                        // below, shows the retry button instead.
                        if (response.getResponse().size() != 0) {
                            mlist.addAll(response.getResponse());
                            view.onDataResponse(response.getResponse());
                        } else view.onDataResponseError("No Students Found", R.drawable.ic_error, false);
                    }

                    @Override
                    public void OnError(String error, String url, int code, int errorType) {
                        view.onDataResponseError(error, errorType, true);
                    }
                });
    }

    @Override
    public void requestDataManagement(final String date, String classId, String sectionId) {
        // Same flow as requestData, except that class and section come from the caller and the
        // passed date is sent instead of today's.
        mlist.clear();
        String date_today = DateRoundOff.getTodayNepaliDate();
        String schoolid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getAttendanceList(schoolid, classId, sectionId, date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject resp) {
                        ResponseClass.AttendanceResponse response = AppController.get(activity).getGson().fromJson(resp.toString(), ResponseClass.AttendanceResponse.class);
                        if (response.getResponse().size() != 0) {
                            mlist.addAll(response.getResponse());
                            view.onDataResponse(response.getResponse());
                        } else view.onDataResponseError("No Students Found", R.drawable.ic_error, false);
                    }

                    @Override
                    public void OnError(String error, String url, int code, int errorType) {
                        view.onDataResponseError(error, errorType, true);
                    }
                });
    }


    @Override
    public void selectAll() {
        // Sets every fetched student's status to true and re-sends mlist so the view redraws. If
        // nothing was fetched, an empty list is passed.
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setAttendancestatus(true);
        }
        this.view.onDataResponse(mlist);
    }

    @Override
    public void unSelectAll() {
        // Same as selectAll but sets every status to false.
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setAttendancestatus(false);
        }
        this.view.onDataResponse(mlist);
    }

    @Override
    public void saveAttendance(List<AttendanceObject> list) {
        modifyList(list);
    }

    /**
     * Copies only the student id, status, master id and detail id of each row into an
     * AttendanceSaveObject. It then turns that list into a JSON array string with the app's Gson
     * and passes it to saveAttendanceApiCall. An empty list yields "[]".
     */
    private void modifyList(List<AttendanceObject> list) {
        List<AttendanceSaveObject> savelist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AttendanceSaveObject saveObject = new AttendanceSaveObject(list.get(i).getStudentid(),
                    list.get(i).getAttendancestatus(),
                    list.get(i).getAttendancemasterid(),
                    list.get(i).getAttendancedetailid());
            savelist.add(saveObject);
        }
        String attendancejson = AppController.get(activity).getGson().toJson(savelist);
        Log.d("checker", "modifyList: " + attendancejson);
        saveAttendanceApiCall(attendancejson);
    }

    private void saveAttendanceApiCall(String attendancejson) {
        String schoolid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        String classid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassIdAttendance, "");
        String sectionid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SectionIdAttendance, "");
        // The request id is the current time in milliseconds, as text, sent alongside the stored
        // ids and today's Nepali date.
        String requestid = String.valueOf(System.currentTimeMillis());

        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().saveAttendance(attendancejson, schoolid, classid, sectionid, requestid, DateRoundOff.getTodayNepaliDate()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject resp) {
                        ResponseClass.AttendanceAfterSave response = AppController.get(activity).getGson().fromJson(resp.toString(), ResponseClass.AttendanceAfterSave.class);
                        // Only the first summary and the master id of the first saved attendance
                        // row are passed to the view, so the response must hold at least one entry
                        // in each list.
                        view.onSavedSuccess(response.getResponse().getSummary().get(0), response.getResponse().getAttendance().get(0).getAttendancemasterid());
                    }

                    @Override
                    public void OnError(String error, String url, int code, int errorType) {
                        view.onSaveError(error);
                    }
                });
    }

    @Override
    public void saveAttendanceManagement(List<AttendanceObject> list, String classid, String sectionid, String date, final String nepaliDate) {
        // Builds the same JSON array as modifyList. It then saves with caller-supplied class,
        // section, date and Nepali date rather than stored preferences and today's date.
        List<AttendanceSaveObject> savelist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AttendanceSaveObject saveObject = new AttendanceSaveObject(list.get(i).getStudentid(),
                    list.get(i).getAttendancestatus(),
                    list.get(i).getAttendancemasterid(),
                    list.get(i).getAttendancedetailid());
            savelist.add(saveObject);
        }
        String attendancejson = AppController.get(activity).getGson().toJson(savelist);
        saveAttendanceApiCallManagement(attendancejson, classid, sectionid, date, nepaliDate);
    }

    private void saveAttendanceApiCallManagement(String attendancejson, String classid, String sectionid, String date, String nepaliDate) {
        String schoolid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        String requestid = String.valueOf(System.currentTimeMillis());

        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().saveAttendanceManagement(attendancejson, schoolid, classid, sectionid, requestid, nepaliDate, date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject resp) {
                        ResponseClass.AttendanceAfterSave response = AppController.get(activity).getGson().fromJson(resp.toString(), ResponseClass.AttendanceAfterSave.class);
                        // As in saveAttendanceApiCall, element 0 of both the summary and
                        // attendance lists is read.
                        view.onSavedSuccess(response.getResponse().getSummary().get(0), response.getResponse().getAttendance().get(0).getAttendancemasterid());
                    }

                    @Override
                    public void OnError(String error, String url, int code, int errorType) {
                        view.onSaveError(error);
                    }
                });
    }

    @Override
    public void verifiyAttendance(String attendanceId) {
        // The response body is ignored. Only success, or the error message, reaches the view.
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().verifyAttendance(attendanceId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject resp) {
                        view.onAttendanceVerified();
                    }

                    @Override
                    public void OnError(String error, String url, int code, int errorType) {
                        view.onAttendanceVerifyFailure(error);

                    }
                });
    }
}
