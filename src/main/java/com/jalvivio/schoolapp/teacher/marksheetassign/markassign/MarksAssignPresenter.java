/*
 * Fetches the student list and exam marks for one class, section, subject and exam and reports the
 * outcome to the view. It also relays onBelowItemClick and moveToNextPage calls to the view
 * unchanged.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class MarksAssignPresenter implements MarksAssignContractor.Presenter
{

    MarksAssignContractor.View view;
    /**
     * Stored as a plain Context; the activity passes in its application context.
     */
    Context activity;

    public MarksAssignPresenter(MarksAssignContractor.View view, Context activity)
    {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestStudentList(String class_id, String subject_id, String section_id, String exam_id,String isoptional)
    {
        new SetRequest().get(activity).set(AppController.get(activity).getService().
                requestStudentList(class_id, subject_id, section_id, exam_id,isoptional)).start(new OnResponse()
        {

            @Override
            public void OnSuccess(JsonObject result)
            {
                ResponseClass.MarksAssignResponse responseClass = AppController.get(activity).getGson().fromJson(result.toString(), ResponseClass.MarksAssignResponse.class);
                // The empty-list check comes first, so with no students the missing-marks message
                // is never shown.
                if (responseClass.getResponse().getStudentlist().size() != 0)
                {
                    if (responseClass.getResponse().getExambasics()!=null)
                    {
                        view.onSucessResponse(responseClass.getResponse().getStudentlist(), responseClass.getResponse().getExambasics());
                    }
                    else
                    {
                        view.onErrorResponse("Pass marks and full marks has not been set to this exam yet.", R.drawable.ic_error);
                    }
                }
                else
                {

                    view.onErrorResponse("Students list not found!", R.drawable.ic_student);
                }
            }

            @Override
            public void OnError(String error, String message, int responseCode, int error_code)
            {
                // Request failures go straight to the view's error path, where tapping the error
                // view retries the load.
                view.onErrorResponse(error, error_code);

            }
        });
    }

    @Override
    public void onBelowItemClick(int position)
    {
        view.onBelowItemClick(position);
    }

    @Override
    public void moveToNextPage(int current_pos)
    {
        view.moveToNextPage(current_pos);
    }




}
