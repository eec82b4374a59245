/*
 * Sends the chosen school location and radius to the backend through the app's request helper. On
 * success it caches the three values in shared preferences and then notifies the view. On failure
 * it passes only the error message to the view. The view and context are fixed at construction,
 * and every save uses them.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class UpdateSchoolLocationPresenter implements UpdateSchoolLocationContractor.Presenter {
    UpdateSchoolLocationContractor.View view;
    Context activity;

    public UpdateSchoolLocationPresenter(UpdateSchoolLocationContractor.View view,Context activity){
        this.view=view;
        this.activity=activity;
    }
    @Override
    public void saveSchoolLocation(final double longitude, final  double latitude, final int radius) {
        // The service call takes latitude before longitude, while this method takes longitude
        // first. All three values are sent as strings.
        new SetRequest().get(activity)
                 .set(AppController.get(activity).getService().saveSchoolLocation(String.valueOf(latitude),
                         String.valueOf(longitude), String.valueOf(radius)))
                 .start(new OnResponse() {
                     @Override
                     public void OnSuccess(JsonObject response) {
                         // The local cache is written only after the server accepts the request,
                         // so a failed save leaves earlier cached values untouched.
                         SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SchoolLongitude,String.valueOf(longitude));
                         SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SchoolLatitude,String.valueOf(latitude));
                         SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SchoolRadius,String.valueOf(radius));
                         view.onLocationSaveSuccessful();
                     }

                     @Override
                     public void OnError (String message , String details , int
                     errorCode , int httpStatusCode) {
                         // Only the message is forwarded; the details, error code and HTTP status
                         // are dropped.
                         view.onLocationSaveError(message);
                     }
                 });
    }
}
