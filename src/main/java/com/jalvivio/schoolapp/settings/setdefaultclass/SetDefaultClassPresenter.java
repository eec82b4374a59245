/*
 * Loads the class-section list from the server and marks the section saved as the default. It then
 * passes the list and that entry's position to the view. An empty list or a request failure goes
 * to the view's error callback instead.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class SetDefaultClassPresenter implements SetDefaultClassContractor.Presenter {

    SetDefaultClassContractor.View view;
    Context activity;

    public SetDefaultClassPresenter(SetDefaultClassContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onRequestClassList() {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassSectionList()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                ResponseClass.ClassSectionsResponse classSectionsResponse = AppController.get(activity).getGson().fromJson(result.toString(), ResponseClass.ClassSectionsResponse.class);
                // An empty list is reported as an error instead of being shown.
                if (classSectionsResponse.getResponse().size() != 0) {
                    modifyList(classSectionsResponse.getResponse());
                } else
                    view.onClassSectionListError("No Class Sections Found!");
            }

            @Override
            public void OnError(String error, String errorDetail, int httpErrorCode, int retry) {
                view.onClassSectionListError(error);
            }
        });
    }

    private void modifyList(List<ClassSectionObject> list) {
        String saved_classid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassRoutineClassId, "");
        String saved_sectionid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassRoutineSectionId, "");
        // The position stays 0 when nothing matches, so the view gets index 0 with no entry
        // flagged. If several entries match, all are flagged and the last one's index is returned.
        int current_position = 0;
        for (int i = 0; i < list.size(); i++) {
            // Both class and section must match, each compared ignoring case.
            if (saved_classid.equalsIgnoreCase(list.get(i).getClassid()) && saved_sectionid.equalsIgnoreCase(list.get(i).getSectionid())) {
                list.get(i).setSelectedStatus(true);
                current_position = i;
            }
        }
        view.onClassSectionListResponse(list, current_position);
    }
}
