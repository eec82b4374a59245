/*
 * Fetches exam data through SetRequest and the app service and turns each outcome into a View
 * callback. requestData loads the routine for one class, section and exam type and answers with
 * onDataResponse or onErrorResponse. requestExamList loads the exam types and answers with
 * onExamListResponse or onExamListError. A successful but empty response is reported as an error
 * with the ic_exam icon. A failure of type "D" also uses ic_exam; any other failure keeps the
 * drawable supplied with the error.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ExamRoutinePresenter implements ExamRoutineContractor.Presenter {
    ExamRoutineContractor.View view;
    /**
     * Holds whatever Context it is given. Both fragments shown pass the application context.
     */
    Context activity;

    public ExamRoutinePresenter(Context activity, ExamRoutineContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData(String studentClassId, String sectionId, String examTypeId) {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getExamRoutine(studentClassId, sectionId, examTypeId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The JsonObject is turned back into a string and parsed with the app's
                        // shared Gson into the typed response.
                        ResponseClass.ExamRoutineResponse examRoutineResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ExamRoutineResponse.class);
                        // An empty routine is shown as the "Exam Routine not found" error rather
                        // than as an empty list.
                        if (examRoutineResponse.getResponse().size() == 0) {
                            view.onErrorResponse("Exam Routine not found", R.drawable.ic_exam);
                        } else {
                            view.onDataResponse(examRoutineResponse.getResponse());
                        }

                    }

                    @Override
                    public void OnError(String errorDescription, String errorType, int httpCode, int errorDrawableId) {
                        // For errorType "D" the exam icon replaces errorDrawableId. Every other
                        // type passes the supplied drawable through unchanged.
                        if (errorType.equals("D")) {
                            view.onErrorResponse(errorDescription, R.drawable.ic_exam);
                        } else {
                            view.onErrorResponse(errorDescription, errorDrawableId);
                        }
                    }
                });
    }

    @Override
    public void requestExamList() {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamTypeResponse examTypeResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                        // Only a non-empty list reaches onExamListResponse. An empty one becomes
                        // the "No exams found" error.
                        if (examTypeResponse.getResponse().size() != 0) {
                            view.onExamListResponse(examTypeResponse.getResponse());
                        } else {
                            view.onExamListError("No exams found", R.drawable.ic_exam);
                        }
                    }

                    @Override
                    public void OnError(String errorDescription, String errorType, int httpCode, int errorDrawableId) {
                        if (errorType.equals("D")) {
                            view.onExamListError(errorDescription, R.drawable.ic_exam);
                        } else {
                            view.onExamListError(errorDescription, errorDrawableId);
                        }
                    }
                });
    }
}
