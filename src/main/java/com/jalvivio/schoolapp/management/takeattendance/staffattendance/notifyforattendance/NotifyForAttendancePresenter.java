/*
 * Sends a reminder to the staff members checked in the list, and then records that reminder on the
 * server. It gathers each checked item's user id into a comma-separated string and each checked
 * item's device token into a list. It pushes the fixed title and message to those tokens, and then
 * saves a notification record for those user ids. The view is told the result only through the
 * save request's success or error, or at once when nothing is checked.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.app.Activity;
import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;
import com.jalvivio.schoolapp.utils.NotificationSender;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NotifyForAttendancePresenter implements NotifyForAttendanceContractor.Presenter {

    NotifyForAttendanceContractor.View view;
    Context context;
    String title = "Reminder for attendance";
    String message = "You haven't taken your attendance, please take your attendance";
    public NotifyForAttendancePresenter(NotifyForAttendanceContractor.View view, Activity context) {
        this.view = view;
                // Only the application context is kept, so this presenter, which outlives the
                // network call, does not keep the Activity itself.
                this.context = context.getApplicationContext();
    }

    @Override
    public void sendNotification(List<StaffAttendanceManagementObject> mlist) {
        List<String> tokens = new ArrayList<>();
        String userids = "";
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).isChecked()){
                // The first id is written without a leading comma; checked ids "12" and "15" give
                // "12,15".
                if(userids.length() ==0){
                    userids = mlist.get(i).getUserid();
                }else {
                    userids = userids+","+mlist.get(i).getUserid();
                }
                // Tokens are collected in list order, one per checked item, even when a token is
                // null.
                tokens.add(mlist.get(i).getDevicetoken());
            }

        }

        // Checking the token count here is the same as checking whether any item is checked, since
        // every checked item adds exactly one token.
        if(tokens.size()!=0){
            // The push is started without waiting for a result, and the record is saved right
            // after; the view's outcome rests only on the save request.
            NotificationSender.sendNotification(context,title,message,"notificationreminderstaff",tokens);
            addToNotification(userids,title,message);
        }else{
            view.onNotificationFailure("No receipients are selected, you need to select receivers.");
        }

    }

    /**
     * Sends the title, the message and the comma-separated recipient ids to the `savenotification`
     * service, then reports to the view from the callback of `SetRequest`.
     */
    public void addToNotification(String receipients,String title,String message){
        new SetRequest().get(context).set(AppController.get(context).getService().savenotification(title,message,receipients)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                view.onNotificationAdded();
            }

            @Override
            public void OnError(String errorBody, String message, int errorCode, int responseCode) {
                // The error body is shown to the user as the failure message; the other error
                // details are not used.
                view.onNotificationFailure(errorBody);
            }
        });
    }
}
