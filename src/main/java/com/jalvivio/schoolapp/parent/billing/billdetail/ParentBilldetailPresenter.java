/*
 * Fetches one bill's details through the app's shared service and request helper, then reports
 * back to the view. On success, the JSON is parsed into a ParentBillDetailResponse with the shared
 * Gson and the fee amounts are summed. The response's list, the bill period and that sum go to
 * onResponse. On failure, onResponseError receives the message and the request id.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ParentBilldetailPresenter implements ParentBillDetailContractor.Presenter {
    ParentBillDetailContractor.View view;
    /**
     * Passed to AppController.get and SetRequest.get. The activity supplies its application
     * context here.
     */
    Context activity;

    public ParentBilldetailPresenter(ParentBillDetailContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;

    }

    @Override
    public void requestData(String billnumber) {

        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getStudentBillDetail(billnumber))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ParentBillDetailResponse responseClass = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ParentBillDetailResponse.class);
                        // This copy serves only the summing loop. The view receives the list
                        // straight from the response object.
                        List<BillDetail> billDetailList = new ArrayList<>();
                        billDetailList.addAll(responseClass.getResponse().getBillDetail());

                        float total = 0;
                        // Each amount is parsed as a float, so "1500" and "250.5" give 1750.5. An
                        // amount that is not a number throws inside this callback, and the view
                        // then gets neither onResponse nor onResponseError.
                        for (int i = 0; i < billDetailList.size(); i++) {
                            total = total + Float.parseFloat(billDetailList.get(i).getFeeamount());
                        }

                        view.onResponse(responseClass.getResponse().getBillDetail(), responseClass.getResponse().getBillperiod(), total);

                    }

                    @Override
                    public void OnError(String data, String errorbody, int statusCode, int requestId) {
                        // requestId is passed as the view's errorCode, while errorbody and
                        // statusCode are not passed on.
                        view.onResponseError(data, requestId);
                    }
                });
    }
}
