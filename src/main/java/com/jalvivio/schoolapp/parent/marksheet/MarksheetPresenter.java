/*
 * Fetches the published exam types for the stored student class and section and reports them to
 * the marksheet view. Both ids come from preferences and are "" if unset. A successful reply is
 * parsed with the app's Gson into an ExamTypeResponse. A non-empty list goes to
 * onExamListResponse, and an empty list or a request error goes to onExamListError.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class MarksheetPresenter implements MarksheetContractor.Presenter {

    MarksheetContractor.View view;
    Context activity;

    public MarksheetPresenter(MarksheetContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestExamList() {
        String stud_class_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentCLassID,"");
        String stud_sec_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentSectionId,"");
        new SetRequest().get(activity).set(
                AppController.get(activity).getService().getPublishedExamTypes(stud_class_id, stud_sec_id)
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.ExamTypeResponse examTypeResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                // An empty list is reported as an error with "No exams found" and the exam icon,
                // so the fragment shows its retry view instead of an empty pager.
                if(examTypeResponse.getResponse().size() != 0){
                    view.onExamListResponse(examTypeResponse.getResponse());
                }else{
                    view.onExamListError("No exams found", R.drawable.ic_exam);
                }
            }

            @Override
            public void OnError(String errormsg, String type, int response_code, int icon) {
                // For error type "D" the exam icon replaces the supplied one; any other type keeps
                // the icon passed in with the error.
                if(type.equals("D")) {
                    view.onExamListError(errormsg, R.drawable.ic_exam);
                }else{
                    view.onExamListError(errormsg, icon);
                }
            }
        });
    }
}
