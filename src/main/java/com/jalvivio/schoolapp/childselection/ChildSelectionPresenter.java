/*
 * Loads the child list for the current user from the server and passes it to the screen, then
 * relays row taps back to the same screen. requestData sends one request through SetRequest; on
 * success the JSON is parsed with the app-wide Gson into a ChildResponse, and on failure the error
 * is passed on. onNewChildSelected makes no request and only forwards the tapped position.
 */
package com.jalvivio.schoolapp.childselection;

import android.app.Activity;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ChildSelectionPresenter implements ChildSelectionContractor.Presenter {
    ChildSelectionContractor.View view;
    Activity activity;
    int current_pos = 0;

    public ChildSelectionPresenter(ChildSelectionContractor.View view, Activity activity) {
        this.view = view;
        this.activity= activity;
    }

    List<ChildList> childObjects = new ArrayList<>();
    @Override
    public void requestData() {
        // The request is built on the application context rather than the activity, and the result
        // arrives later through the OnResponse callbacks below.
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().getChildList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Converting the JsonObject back to a string lets the shared Gson instance
                        // map it onto ChildResponse in one step.
                        ResponseClass.ChildResponse response = AppController.
                                get(activity.getApplicationContext())
                                .getGson().fromJson(object.toString(),
                                        ResponseClass.ChildResponse.class);
                        // Position 0 is passed with each fresh list, so the first child is the
                        // initial selection.
                        view.onChildListingResponse(response.getResponse(), 0);
                    }

                    @Override
                    public void OnError(String statusLine,
                                        String logRef,
                                        int statusCode,
                                        int ownCode)
                    {
                        // Only statusLine and ownCode reach the view; logRef and the HTTP
                        // statusCode are dropped here.
                        view.onError(statusLine, ownCode, true);
                    }
                });
    }

    @Override
    public void onNewChildSelected(int position) {
        // No state is kept in the presenter for the selection; the view decides how to mark the
        // tapped row.
        view.onNewChildClicked(position);
    }
}
