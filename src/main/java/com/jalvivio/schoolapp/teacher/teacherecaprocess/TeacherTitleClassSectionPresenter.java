/*
 * Loads the staff member's external-subject class sections and reports them to the screen.
 * requestData builds a call from the stored staff id and the given extra type and runs it through
 * SetRequest. It parses the reply with the app's Gson and sends the view the rows, a no-data
 * error, or the request's error.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class TeacherTitleClassSectionPresenter implements TeacherTitleClassSectionContractor.Presenter {

    TeacherTitleClassSectionContractor.View view;
    Context activity;

    public TeacherTitleClassSectionPresenter(TeacherTitleClassSectionContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String extra_type) {

        // The staff id comes from shared preferences and falls back to an empty string when none
        // is stored.
        Call<JsonObject> viewMarksDetailsCall = AppController.get(activity).getService().getstaffexternalsubject(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StaffID, ""), extra_type);

        SetRequest setRequest = new SetRequest().get(activity);
        setRequest.set(viewMarksDetailsCall).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {

                ResponseClass.TeacherTitleClassSectionResponse resp = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.TeacherTitleClassSectionResponse.class);

                // An empty list is reported as an error, with a drawable resource id in the code
                // slot, which the fragment passes on to its error view.
                if (resp.getResponse().getMlist().size() == 0)
                    view.onErrorResponse("No Data Found", R.drawable.ic_error);
                else
                    view.onResponseSuccess(resp.getResponse().getMlist());
            }

            @Override
            public void OnError(String s, String s1, int type, int code) {
                // Only the first message and the code reach the view; the second string and the
                // type are dropped.
                view.onErrorResponse(s, code);
            }
        });
    }
}
