/*
 * Fetches one page of notifications for a page token through the app's shared service. It parses
 * the JSON reply with the app's Gson into a typed notification response. It then hands the item
 * list and the next-page token back to the view.
 */
package com.jalvivio.schoolapp.notification;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class NotificationPresenter implements NotificationContractor.Presenter {

    NotificationContractor.View view;
    Context activity;

    public NotificationPresenter(NotificationContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String next_page) {

        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getNotifications(next_page))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {

                        // The JSON object is turned back into a string so Gson can map it onto the
                        // typed response.
                        ResponseClass.NotificationResponse notificationResponse = AppController
                                .get(activity).getGson()
                                .fromJson(response.toString(), ResponseClass.NotificationResponse.class);

                        view.onNotificationResponse(notificationResponse.getResponse(), notificationResponse.getPage());

                    }

                    @Override
                    public void OnError(String message, String error_code, int status_code, int errorCode) {

                        // Every failure reaches the view with the bell drawable resource in place
                        // of a numeric code; only the message from the callback is kept.
                        view.onNotificationError(message, R.drawable.ic_bell);

                    }
                });

    }
}
