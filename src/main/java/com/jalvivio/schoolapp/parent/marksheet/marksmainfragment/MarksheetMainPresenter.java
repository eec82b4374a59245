/*
 * Fetches one exam's marksheet from the server and passes the parsed result back to its view. The
 * fragment calls onRequestMarksheetDetail with class, section and exam identifiers. The presenter
 * adds two values read from shared preferences and sends the request through SetRequest. On
 * success it parses the JSON with the app's Gson into a MarksheetResponse and hands the inner
 * object to view.onResponseSuccess; on error it passes the message and the marksheet icon to
 * view.onErrorResponse.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class MarksheetMainPresenter implements MarksheetMainContractor.Presenter {


    Context activity;
    MarksheetMainContractor.View view;

    public MarksheetMainPresenter(MarksheetMainContractor.View view,Context activity){
        this.view=view;
        this.activity = activity;
    }


    @Override
    public void onRequestMarksheetDetail(String classid, String sectionid, String examtypeid,String examname) {

        // The value stored under Classname goes in the coordinator position of the request and the
        // Sectionname value in the hostel position; each falls back to an empty string when
        // nothing is stored.
        String coordinatorid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Classname,"");
        String hostelid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Sectionname,"");

        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getStudentMarksheet(classid, sectionid, examtypeid,  coordinatorid, examname, hostelid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.MarksheetResponse marksheetResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.MarksheetResponse.class);
                        Log.d("checker", "OnSuccess: "+marksheetResponse.getResponse().getMarksheetTools());
                        view.onResponseSuccess(marksheetResponse.getResponse());
                    }

                    @Override
                    public void OnError(String errorMessage, String Payload, int ResponseCode, int ErrorType) {
                        // Every failure, whatever its response code or error type, reaches the
                        // view as the same error screen with the marksheet icon.
                        view.onErrorResponse(errorMessage,R.drawable.ic_marksheet);
                    }
                });
    }
}
