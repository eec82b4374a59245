/*
 * Fetches the feedback report through the app's service and passes either the parsed list or an
 * error message to the view. Each requestData call starts one request. Its outcome arrives through
 * the OnResponse callbacks, which call back into the view.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class HistoricalFeedbackPresenter implements HistoricalFeedbackContractor.Presenter {
    HistoricalFeedbackContractor.View view;
    Context activity;

    public HistoricalFeedbackPresenter(final HistoricalFeedbackContractor.View view, final Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        new SetRequest().
                get(activity).
                set(AppController.get(activity).getService().feedbackReport("")).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(final JsonObject object) {
                        // The JsonObject is turned back into a string and parsed with the app's
                        // Gson into FeedbackResponse. getResponse goes straight to the view, whose
                        // onResponse calls addAll on it, so it must be a non-null list.
                        ResponseClass.FeedbackResponse details = AppController.get(activity).getGson().
                                fromJson(object.toString(), ResponseClass.FeedbackResponse.class);
                        view.onResponse(details.getResponse());

                    }

                    @Override
                    public void OnError(final String msg, final String res, final int properResponse, final int properResponseCode) {
                        // Only msg reaches the view; the other error details are dropped, and the
                        // feedback icon is supplied for the error view.
                        view.onResponseError(msg,R.drawable.ic_feedback);
                    }
                });
    }
}
