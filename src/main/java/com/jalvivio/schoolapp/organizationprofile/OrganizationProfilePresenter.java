/*
 * Fetches the organization profile through the app's shared request helper and reports the result
 * to the view. A successful reply is parsed with the app-wide Gson into an OrganizationResponse,
 * and its first record goes to onResponseSuccess. An empty list or a failed request goes to
 * onResponseError instead.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class OrganizationProfilePresenter implements OrganizationProfileContractor.Presenter {
    OrganizationProfileContractor.View view;
    /**
     * Holds the Context passed by the caller; the activity passes its application context.
     */
    Context activity;

    public OrganizationProfilePresenter(OrganizationProfileContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestOrganizationProfile() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getOrganizationProfile(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.OrganizationResponse orgProfileResponse = AppController.get(activity)
                                .getGson()
                                .fromJson(object.toString(), ResponseClass.OrganizationResponse.class);
                        // Only index 0 is used, and any further records are ignored. An empty list
                        // sends a fixed message with showErrorView false.
                        if (orgProfileResponse.getResponse().size() != 0) {
                            view.onResponseSuccess(orgProfileResponse.getResponse().get(0));
                        } else {
                            view.onResponseError("Organization detail not available at this time.", R.drawable.ic_error, false);
                        }
                    }

                    @Override
                    public void OnError(String error, String details, int code, int drawable) {
                        // Request failures pass the helper's error text and drawable through
                        // unchanged, with showErrorView true.
                        view.onResponseError(error, drawable, true);
                    }
                });
    }
}
