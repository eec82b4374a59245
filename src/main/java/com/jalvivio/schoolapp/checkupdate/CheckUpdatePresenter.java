/*
 * Asks the server for the current app version and compares it with a fixed local version number.
 * The response is parsed with the application's Gson into CheckUpdateResponse before the
 * comparison. Only a server version greater than the local one reaches the view, through
 * onNewUpdateAvailable with a "Version ..." label; an equal or lower version produces no callback.
 */
package com.jalvivio.schoolapp.checkupdate;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class CheckUpdatePresenter implements CheckUpdateContractor.Presenter {

    CheckUpdateContractor.View view;
    Context activity;

    public CheckUpdatePresenter(CheckUpdateContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void checkUpdate() {

        new SetRequest().get(activity.getApplicationContext()).set(
                AppController.get(activity.getApplicationContext()).getService().
                        checkAppVersion("")
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                // The raw JsonObject is turned back into a string and mapped onto the typed
                // response class.
                ResponseClass.CheckUpdateResponse response = AppController.get(activity).getGson().fromJson(object.toString(),ResponseClass.CheckUpdateResponse.class);

                //Get the local version
                int current_version = Integer.parseInt(String.valueOf(96));

                // Versions are compared as integers, so "100" counts as higher than 96. Text that
                // is not a whole number makes parseInt throw a NumberFormatException.
                int server_version = Integer.parseInt(response.getResponse().getCurrentversion());

                Log.d("checker","current_version ==> "+current_version+" server_version ==> "+server_version);

                // The test is strictly less than, so a server version equal to the local one does
                // nothing.
                if(current_version<server_version){

                    view.onNewUpdateAvailable("Version "+response.getResponse().getCurrentversion());

                }
            }

            @Override
            public void OnError(String s, String s1, int i, int i1) {

            }
        });
    }
}
