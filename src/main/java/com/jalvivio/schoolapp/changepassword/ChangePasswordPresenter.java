/*
 * Sends a change-password request built from the application's service and reports the outcome to
 * the view: OnSuccess calls onChangeSuccess and OnError calls onChangeError. Only the old and new
 * passwords go into the request; the activity compares the new password with the confirmation
 * before calling this.
 */
package com.jalvivio.schoolapp.changepassword;

import android.app.Activity;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ChangePasswordPresenter implements ChangePasswordContractor.Presenter {

    Activity activity;
    ChangePasswordContractor.View view;

    public ChangePasswordPresenter(Activity activity, ChangePasswordContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword,String confirmPassword) {


        // The request is built with the application context and started with a callback, and the
        // view methods are called from that callback.
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().
                        changePassword(
                                oldPassword,
                                newPassword
                        ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        view.onChangeSuccess();
                    }

                    @Override
                    public void OnError(String title, String message, int code, int type) {
                        // The error's title is what the view receives as its message.
                        view.onChangeError(title);
                    }
                });
    }
}
