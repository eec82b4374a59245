/*
 * Fetches the student's class teacher for the create-appointment screen and reports the outcome to
 * its view. requestClassTeacher reads the stored class and section IDs and sends the teacher
 * listing request through SetRequest. It parses the JSON reply with the app's Gson and calls
 * exactly one view callback for each reply.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class CreateParentAppontmentPresenter implements CreateParentAppointmentContractor.Presenter {
    CreateParentAppointmentContractor.View view;
    Context activity;

    public CreateParentAppontmentPresenter(CreateParentAppointmentContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestClassTeacher() {
        // Missing preference values are sent as empty strings rather than stopping the request.
        String classId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentCLassID, "");
        String sectionId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentSectionId, "");
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getTeacherListings(classId, sectionId, "Y"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        ResponseClass.TeacherListingResponse response = AppController.get(activity).getGson().
                                fromJson(jsonObject.toString(), ResponseClass.TeacherListingResponse.class);
                        // Only the first teacher in the list is used, and an empty list ends in
                        // the no-teacher callback.
                        if (response.getResponse().size() != 0) {
                            view.onClassTeacherResponse(response.getResponse().get(0));
                        } else view.onNoClassTeacherFound("No Class Teacher Found, Please Try again Later.");
                    }

                    @Override
                    public void OnError(String message, String title, int code, int statusCode) {
                        // Errors also go to onNoClassTeacherFound, so the screen shows the
                        // server's message and closes after OK.
                        view.onNoClassTeacherFound(message);
                    }
                });
    }
}
