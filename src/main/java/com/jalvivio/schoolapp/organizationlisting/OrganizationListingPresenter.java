/*
 * Fetches a page of organizations for a search term and page token through the app's shared
 * service, and parses the JSON reply with the app's Gson. It passes the items and the next-page
 * token to the view. When the reply's token is non-empty, a marker item is appended so that the
 * adapter can show a loader row.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListingPresenter implements OrganizationListingContractor.Presenter {

    OrganizationListingContractor.View view;
    Context activity;

    public OrganizationListingPresenter(OrganizationListingContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String search, String nextpage) {

        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getOrganizationListings(search, nextpage))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {

                        ResponseClass.OrganizationListingResponse organizationListingResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.OrganizationListingResponse.class);

                        // A fresh list holds the parsed items so the marker can be added without
                        // touching the parsed response's own list.
                        List<OrganizationObject> list = new ArrayList<>();

                        list.addAll(organizationListingResponse.getResponse());

                        // A trailing marker item makes the adapter show a loader row and fetch the next page
                        if (organizationListingResponse.getPage().length() != 0)
                            list.add(new OrganizationObject("pagenation"));

                        view.onResponse(list, organizationListingResponse.getPage());

                    }

                    @Override
                    public void OnError(String message, String error_code, int status_code, int errorCode) {

                        // The callback's last numeric code is passed on unchanged, together with
                        // the message.
                        view.onErrorResponse(message, errorCode);

                    }
                });

    }
}
