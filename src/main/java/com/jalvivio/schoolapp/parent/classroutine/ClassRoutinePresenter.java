/*
 * Loads a class routine for one weekday and reports the result to a ClassRoutineInterface.View.
 * requestData reads the student's batch, class and section ids from shared preferences.
 * requestByTeacher takes the class and section ids from the caller and reads only the batch id.
 * Both build the same getClassRoutine call through AppController's service and start it with
 * SetRequest. Both handle the result the same way: on success the JSON is parsed with Gson, and
 * the view receives either the non-empty list or a "No Routine Found" error. On failure the view
 * receives an error flagged as a server exception.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class ClassRoutinePresenter implements ClassRoutineInterface.Presenter {

    ClassRoutineInterface.View view;
    Context activity;

    public ClassRoutinePresenter(ClassRoutineInterface.View view,Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(final String day) {
        // A missing preference falls back to an empty string, so the request still goes out with
        // empty ids.
        final String student_batch_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentBatchid, "");
        final String student_class_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentCLassID, "");
        final String student_section_id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentSectionId, "");
        // The service arguments are given in the order day, class id, section id, batch id.
        new SetRequest().get(activity).set(
                AppController.get(activity).getService().getClassRoutine(day,student_class_id,student_section_id,student_batch_id)
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.ClassRoutineResponse mClassRoutineResponse = AppController.get(activity).getGson()
                        .fromJson(response.toString(),ResponseClass.ClassRoutineResponse.class);
                // An empty routine list is reported as an error with the routine icon, but with
                // the server-exception flag false. The view therefore treats it as "nothing
                // scheduled", not as a failure.
                if(mClassRoutineResponse.getResponse().size() != 0){
                    view.onDataResponse(mClassRoutineResponse.getResponse());
                }else{
                    view.onDataResponseError("No Routine Found",R.drawable.ic_class_routine,false);
                }
            }

            @Override
            public void OnError(String message, String errorType, int responseCode, int errorLogo) {
                // Errors of type "D" show the class routine icon, and every other type shows the
                // logo supplied with the error. Both paths pass true for the server-exception
                // flag.
                if(errorType.equals("D")){
                    view.onDataResponseError(message,R.drawable.ic_class_routine,true);
                }else {
                    view.onDataResponseError(message, errorLogo,true);
                }
            }
        });
    }



    @Override
    public void requestByTeacher(String teacher_class_id,String teacher_section_id,String day) {
        // Only the batch id comes from preferences here, and it uses the BatchId key rather than
        // the student batch key. Class and section come from the caller.
        final String batch_id = SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.BatchId,"");
        new SetRequest().get(activity).set(
                AppController.get(activity).getService().getClassRoutine(day,teacher_class_id,teacher_section_id,batch_id)
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.ClassRoutineResponse mClassRoutineResponse = AppController.get(activity).getGson()
                        .fromJson(response.toString(),ResponseClass.ClassRoutineResponse.class);
                if(mClassRoutineResponse.getResponse().size() != 0){
                    view.onDataResponse(mClassRoutineResponse.getResponse());
                }else{
                    view.onDataResponseError("No Routine Found",R.drawable.ic_class_routine,false);
                }
            }

            @Override
            public void OnError(String message, String errorType, int responseCode, int errorLogo) {
                if(errorType.equals("D")){
                    view.onDataResponseError(message,R.drawable.ic_class_routine,true);
                }else {
                    view.onDataResponseError(message, errorLogo,true);
                }
            }
        });
    }
}
