/*
 * Fetches exam types for ExamFilterFragment, turns an empty result into an error, and relays
 * adapter taps back to the fragment.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ExamFilterPresenter implements ExamFilterContractor.Presenter {
    Context activity;
    ExamFilterContractor.View view;

    /**
     * Keeps the context for the request and the Gson lookup, and the view that receives the
     * results.
     */
    public ExamFilterPresenter(Context activity, ExamFilterContractor.View view){
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void requestData() {
        // Calls the service's getExamTypes with an empty argument through SetRequest; the
        // callbacks below deliver the outcome to the view.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Turns the JsonObject back into text and parses it with AppController's
                        // Gson into ExamTypeResponse.
                        ResponseClass.ExamTypeResponse response = AppController.get(activity).getGson()
                                .fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                        // An empty list is reported as an error with the exam icon, so the
                        // fragment shows its error view and Try Again button instead of an empty
                        // grid.
                        if (response.getResponse().size() != 0) {
                            view.onDataResponse(response.getResponse());
                        }
                        else {
                            view.onResponseError("No Exams Found", R.drawable.ic_exam);
                        }
                    }

                    @Override
                    public void OnError(String message, String details, int code, int imageRes) {
                        // Server or network failures pass the message and image resource straight
                        // through; details and code are not forwarded.
                        view.onResponseError(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(String id, String name, int position) {
        // The fragment, not the presenter, keeps the selection state, so the tap is handed
        // straight back.
        view.onItemClick(id, name, position);
    }
}
