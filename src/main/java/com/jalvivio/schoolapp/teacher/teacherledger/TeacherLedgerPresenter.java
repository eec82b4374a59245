/*
 * Sends three requests through a SetRequest chain to AppController's service, parses each JSON
 * reply with the shared Gson into a ResponseClass wrapper, and passes the result to the view. The
 * exam and section requests turn an empty reply list into an error callback, so the view never
 * receives an empty list. The section list gets a placeholder at index 0 to match the fragment's
 * spinner indexing.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherLedgerPresenter implements TeacherLedgerContractor.Presenter {

    TeacherLedgerContractor.View view;
    Context activity;

    public TeacherLedgerPresenter(TeacherLedgerContractor.View view, Context context) {
        this.view = view;
        this.activity = context;
    }

    @Override
    public void requestForExam() {
        // The chain order is get with the context, then set with the service call, then start with
        // the callback that receives success or error.
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getExamTypes(""))
                .start(new OnResponse()
                {
                    @Override
                    public void OnSuccess(JsonObject response)
                    {
                        ResponseClass.ExamTypeResponse responseObjects = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ExamTypeResponse.class);
                        // An empty list becomes a "No Exams Found" error with the exam icon
                        // instead of an empty spinner.
                        if (responseObjects.getResponse().size()!=0) {
                            view.onExamListResponse(responseObjects.getResponse());
                        } else view.onExamListError("No Exams Found", R.drawable.ic_exam);
                    }
                    @Override
                    public void OnError(String message, String type, int code, int ic) {
                        // When the error type is "D", the exam icon replaces the icon supplied by
                        // the error. Any other type keeps the supplied icon.
                        if(type.equals("D"))
                        view.onExamListError(message, R.drawable.ic_exam);
                        else view.onExamListError(message, ic);
                    }
                });
    }

    @Override
    public void requestTeachersClassSections()
    {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getTeacherWiseClassSection(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.TeacherClassSecResponse responseObjects = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.TeacherClassSecResponse.class);
                        // An empty reply becomes a "No Class Sections Found" error.
                        if (responseObjects.getResponse().size() != 0) {
                            List<ClassSectionsObject> sectionList = new ArrayList<>();
                            // The placeholder is prepended so the real sections start at index 1,
                            // matching the fragment's check that the position is not 0.
                            sectionList.add(new ClassSectionsObject("Select a grade"));
                            sectionList.addAll(responseObjects.getResponse());
                            view.onClassSectionREsponse(sectionList);
                        } else view.onClassSectionError("No Class Sections Found");
                    }

                    @Override
                    public void OnError(String message, String type, int code, int ic) {
                        {
                        // Only the message is passed on. The type, code and icon are dropped.
                        view.onClassSectionError(message);
                    }
                }
                });
    }

    @Override
    public void generateLedger(String examTypeId, String classId, String sectionId) {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getLedgerForTeacher(classId, sectionId, examTypeId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.LedgerResponse responseObjects = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.LedgerResponse.class);
                        // The parsed ledger object is passed on without checking for empty or
                        // missing content.
                        view.onLedgerResponse(responseObjects.getResponse());
                    }
                    @Override
                    public void OnError(String message, String type, int code, int ic) {
                        {
                            // Only the message reaches the view, which closes the progress dialog
                            // and shows the message.
                            view.onLedgerError(message);
                        }
                    }
                });
    }

}
