/*
 * Fetches the class list and marks the entry that matches the class id saved in preferences before
 * handing the list to the view. onRequestExamClass starts the request. On success the JSON is
 * parsed with the app's Gson and a non-empty list goes through modifyList, while an empty list or
 * a request error goes to onResponseError.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class SetDefaultExamPresenter implements SetDefaultExamContractor.Presenter {
    SetDefaultExamContractor.View view;
    Context activity;

    public SetDefaultExamPresenter(SetDefaultExamContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onRequestExamClass() {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ClassOnlyResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ClassOnlyResponse.class);
                        if (response.getResponse().size() != 0) {
                            modifyList(response.getResponse());
                        } else
                            view.onResponseError("No Class found");
                    }

                    @Override
                    public void OnError(String errorMessage, String errorDetail, int errorCode, int errorStatus) {
                        view.onResponseError(errorMessage);
                    }
                });

    }

    private void modifyList(List<ClassOnlyFilterObject> list) {
        String classId = SharedPrefsHelper.getSharedPreferences(activity,
                SharedKeys.ExamRoutineClassId, "");
        SharedPrefsHelper.getSharedPreferences(activity,
                SharedKeys.ExamRoutineClassName, "");

        // If no class id matches, row 0 becomes the current position but is not marked selected.
        // With several matches the last one wins: matches at 1 and 3 give position 3, while both
        // rows stay marked.
        int current_position = 0;
        for (int i = 0; i < list.size(); i++) {
            // equalsIgnoreCase makes ids that differ only in letter case count as equal.
            if (classId.equalsIgnoreCase(list.get(i).getClassid())) {
                list.get(i).setSelected(true);
                current_position = i;
            }
        }
        view.onDataResponse(list, current_position);
    }
}
