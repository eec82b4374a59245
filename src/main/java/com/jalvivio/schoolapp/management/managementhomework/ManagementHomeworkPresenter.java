/*
 * Fetches the homework summary for a date and turns it into a grouped list for the view.
 * requestData calls getHomeworkSummaryReport with the date and the fixed value "create". On
 * success the JSON is parsed with the app's Gson and passed to modifyList, which adds class header
 * rows and hands the result to onHomeworksResponse. On error the view gets the message and a retry
 * button.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ManagementHomeworkPresenter implements ManagementHomeworkContractor.Presenter{
    ManagementHomeworkContractor.View view;
    /**
     * Holds the application context passed in by the fragment; it is used for the request and for
     * the AppController lookups.
     */
    Context activity;

    public ManagementHomeworkPresenter(ManagementHomeworkContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestData(String date) {

        new SetRequest().get(activity)
                .set(AppController.get(activity).getService()
                        .getHomeworkSummaryReport(date, "create"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ManagementHomeworkResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ManagementHomeworkResponse.class);
                        modifyList(response.getResponse());

                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int iconRes) {

                        // Only code "D" replaces the icon with the homework drawable; every other
                        // code keeps the iconRes supplied with the error. All errors show the
                        // button.
                        if (code.equals("D")) {
                            view.onHomeworkError(message, R.drawable.ic_homework, true);
                        } else {
                            view.onHomeworkError(message, iconRes, true);
                        }

                    }
                });
    }

    // Inserts a "head" row before each new class name in the list
    private void modifyList(List<ManagementHomeworkObject> list) {
        Log.d("checker", "modifyList:  " + list.size());
        List<ManagementHomeworkObject> newList = new ArrayList<>();
        newList.clear();
        // Only neighbouring entries are merged into a group. For example, classnames A, A, B, A
        // become head A, A, A, head B, B, head A, A. Sort by classname beforehand if each class
        // should appear once.
        String currentGroup = "";
        for (int i = 0; i < list.size(); i++) {
            // The first item always opens a group, so the empty starting value of currentGroup is
            // never compared.
            if (i == 0) {
                newList.add(new ManagementHomeworkObject("head", list.get(i).getClassname()));
                newList.add(list.get(i));
                currentGroup = list.get(i).getClassname();
            } else {
                if (currentGroup.equals(list.get(i).getClassname())) {
                    newList.add(list.get(i));
                } else {
                    newList.add(new ManagementHomeworkObject("head", list.get(i).getClassname()));
                    newList.add(list.get(i));
                    currentGroup = list.get(i).getClassname();
                }

            }
        }
        // Also called for an empty response, which gives the view an empty list rather than an
        // error.
        view.onHomeworksResponse(newList);

    }
}
