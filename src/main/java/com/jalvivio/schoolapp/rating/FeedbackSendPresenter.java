/*
 * Sends one feedback to the server and tells the view how it went. sendFeedback reads the
 * signed-in user's type from shared preferences as the sender type, builds the service call with
 * the receiver and message, and hands it to SetRequest. Its callback passes the reply's message to
 * onFeedBackSuccess, or the error message to onFeedbackError.
 */
package com.jalvivio.schoolapp.rating;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Sends one feedback (to the school or a teacher) from the signed-in user, whose user type goes
 * as the sender type, and reports the server's message.
 */
public class FeedbackSendPresenter implements FeedbackSendContractor.Presenter {
    FeedbackSendContractor.View view;
    Context activity;

    public FeedbackSendPresenter(FeedbackSendContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void sendFeedback(String receiverType, String receiverId, String message) {
        // When no user type is stored, the given default is sent as the sender type.
        String senderType = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "");
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().sendFeedback(receiverType, receiverId, senderType, message))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        view.onFeedBackSuccess(object.get("message").getAsString());
                    }

                    @Override
                    public void OnError(String message, String type, int code, int drawable) {
                        // Only the message reaches the view; type, code and drawable are dropped.
                        view.onFeedbackError(message);
                    }
                });
    }
}
