/*
 * Fetches the student's bill list and reports it to the view. A non-empty list goes to
 * onResponseSuccess. An empty list becomes onResponseError with a fixed message and the accounting
 * icon. A request failure passes its message on unchanged.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ParentBillingPresenter implements ParentBillingContractor.Presenter{

    ParentBillingContractor.View view;
    Context activity;

    public ParentBillingPresenter(ParentBillingContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        // The single argument to getStudentBillList is always an empty string.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getStudentBillList(
                ""
        )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.ParentBillingSummaryResponse response = AppController.get(activity).getGson().fromJson(object.toString(),ResponseClass.ParentBillingSummaryResponse.class);
                // A response with zero bills is shown as an error state, so the activity's error
                // view and retry tap also cover the "no bills" case.
                if(response.getResponse().size() != 0){
                    view.onResponseSuccess(response.getResponse());
                }else {
                    view.onResponseError("There are currently no bills for you.",R.drawable.ic_accounting);
                }
            }

            @Override
            public void OnError(String message, String code, int httpErrorBody, int extra) {
                // The fourth int from OnError is passed straight through as the image argument,
                // which the activity uses as a drawable.
                view.onResponseError(message,extra);
            }
        });
    }
}
