/*
 * Fetches today's account summary from the service and hands the first record, or an error text,
 * to the view. The date is read once, sent with the request and passed back with the result, so
 * the view's caption names the same day the figures were requested for. Network failures reach the
 * view only as onErrorResponse with the message text.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;

public class ManagementAccountSummaryPresenter implements ManagementAccountSummaryContractor.Presenter {
    Context activity;
    ManagementAccountSummaryContractor.View view;



    public ManagementAccountSummaryPresenter(Context act, ManagementAccountSummaryContractor.View vw) {
        this.activity = act;
        this.view = vw;
    }

    @Override
    public void requestData() {

        // Declared final so the anonymous callback below can capture it.
        final String todayday = DateRoundOff.getTodayNepaliDate();
        new SetRequest().get(activity).set(AppController.get(activity).getService().billsummaryadmin(todayday)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.ManagementAccountSummaryResponse managementAccountSummaryResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ManagementAccountSummaryResponse.class);
                // Only the first element is shown; an empty list is reported as an error, so
                // onResponse is not called without a record.
                if(managementAccountSummaryResponse.getResponse().size() != 0)
                    view.onResponse(managementAccountSummaryResponse.getResponse().get(0), todayday);
                else
                    view.onErrorResponse("Summary not available");
            }

            @Override
            public void OnError(String message, String details, int code, int status) {
                view.onErrorResponse(message);
            }
        });


    }
}
