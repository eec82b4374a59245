/*
 * Makes the screen's two network calls and turns each outcome into a View callback.
 * reqeustClassSections loads the sections for a date and reports either the list or an error.
 * requestForClassTeacher loads the teachers for one class section and reports the first one, or an
 * error message in English or Nepali. Both parse the JSON with the app's shared Gson and treat an
 * empty list as an error.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

public class ClassListingPresenter implements ClassListingContractor.Presenter {
    ClassListingContractor.View view;
    /**
     * The activity passes its application context here; it is used for the request builder, the
     * service, Gson and preferences.
     */
    Context activity;

    public ClassListingPresenter(ClassListingContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    public String getPref(String key) {
        // The empty string is passed as the default for a missing key.
        return SharedPrefsHelper.getSharedPreferences(activity, key, "");
    }

    @Override
    public void requestForClassTeacher(final String classid, final String sectionid,final String classname) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getTeacherListings(classid, sectionid, "y"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        // The JSON object is turned back into a string and parsed again into the
                        // typed response class.
                        ResponseClass.TeacherListingResponse response = AppController.get(activity).getGson()
                                .fromJson(data.toString(), ResponseClass.TeacherListingResponse.class);
                        // Only the first teacher in the response is used. The class ids and name
                        // go back with it, so the view need not keep them.
                        if (response.getResponse().size() != 0)
                        view.onTeacherSelectionSuccess((TeacherListingObject) response.getResponse().get(0),classid,sectionid,classname);
                        else {
                            // The empty-list message follows the saved language: Nepali text for
                            // "nepali", English for any other value.
                            if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                                view.onTeacherSelectError(NepaliLanguage.noClassTeacherAssigned);
                            }
                            else {
                                view.onTeacherSelectError("No Class Teacher Assigned");
                            }
                        }
                    }

                    @Override
                    public void OnError(String message, String errorBody, int errorCode, int errorIcon) {
                        // Request failures pass the message from the request layer straight to the
                        // view.
                        view.onTeacherSelectError(message);
                    }
                });
    }

    @Override
    public void reqeustClassSections(String date) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getClassSectionForAttendance(date))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject data) {
                ResponseClass.ClassSectionsResponse response = AppController.get(activity).getGson()
                        .fromJson(data.toString(), ResponseClass.ClassSectionsResponse.class);
                // An empty section list is reported as a non-request error with a fixed icon, so
                // the activity shows the error view rather than an empty list.
                if (response.getResponse().size() != 0)
                    view.ClassFilterResponse(response.getResponse());
                else{
                    view.onResponseError("No Class Sections Found!", R.drawable.ic_error, false);
                }
            }

            @Override
            public void OnError(String message, String errorBody, int errorCode, int errorIcon) {
                // On failure the icon chosen by the request layer is used, and isRequestError is
                // true.
                view.onResponseError(message, errorIcon, true);
            }
        });
    }

    @Override
    public void onItemSelected(int position,String id) {
        view.onItemSelected(position, id);
    }

}
