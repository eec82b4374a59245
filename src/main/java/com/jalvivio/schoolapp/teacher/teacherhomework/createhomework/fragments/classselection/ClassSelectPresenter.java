/*
 * Loads the teacher's class-subject list and checks whether homework already exists for one class.
 * Each result is reported back to ClassSelectContractor.View. Both requests use the same chain:
 * SetRequest.get(context).set(service call).start(callback). Successful JSON is parsed with the
 * shared Gson from AppController. The presenter holds the context and view it is given and keeps
 * no other state between calls.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class ClassSelectPresenter implements ClassSelectContractor.Presenter {
    Context activity;
    ClassSelectContractor.View view;

    public ClassSelectPresenter(Context activity, ClassSelectContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * An empty list becomes an error without a retry button (false). Request failures show the
     * retry button (true), which lets ClassSelectFragment reload.
     */
    @Override
    public void requestClass() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getTeacherSubjectsList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassSelectResponse data = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ClassSelectResponse.class);
                        if (data.getResponse().size() != 0) {
                            view.classResponse(data.getResponse());
                        } else {
                            view.onErrorResponse("No Subjects Found", R.drawable.ic_default_subject, false);
                        }
                    }

                    @Override
                    public void OnError(String message, String details, int code, int icon) {
                        view.onErrorResponse(message, icon, true);
                    }
                });
    }

    /**
     * Forwards the adapter's row tap to the view, which owns the selection state.
     */
    @Override
    public void onItemClick(int position) {
        view.onItemClick(position);
    }

    @Override
    public void checkHomeworkExistence(String nepaliDate, ClassSubjectObject classSubjectObject) {
        // The batch id comes from shared preferences and falls back to "" when none is stored.
        String schoolkey = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().checkHomeworkList(nepaliDate, schoolkey, classSubjectObject.getClassid(), classSubjectObject.getSectionid(), classSubjectObject.getSubjectid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Any parse failure, including an empty response list where get(0) throws,
                        // becomes one generic message. The view's progress dialog is therefore
                        // dismissed on every outcome.
                        try {
                            ResponseClass.HomeworkSaveResponse data = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.HomeworkSaveResponse.class);
                            view.onHomeworkCheckStatus("edit", (HomeworkSavedObject) data.getResponse().get(0));
                        } catch (Exception b) {
                            view.onHomeworkCheckError("Failed, Please try again Later.");
                        }
                    }

                    @Override
                    public void OnError(String message, String details, int code, int icon) {
                        view.onHomeworkCheckError(message);
                    }
                });
    }
}
