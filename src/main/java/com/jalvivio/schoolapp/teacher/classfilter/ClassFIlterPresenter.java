/*
 * Fetches the class-section list for the filter sheet and passes the outcome to the view. A
 * non-empty list goes to ClassFilterResponse, while an empty list or a failed request goes to
 * onResponseError. Item taps reported by the adapter pass straight through to the view, which
 * keeps all selection state.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ClassFIlterPresenter implements ClassFilterContractor.Presenter {
    Context activity; ClassFilterContractor.View view;
    public ClassFIlterPresenter(ClassFilterContractor.View view, Context activity){
        this.activity = activity;
        this.view = view;
    }
    @Override public void requestData() {
        // Builds the request from the app-wide service's class-section call and starts it. The
        // result arrives in OnSuccess or OnError below.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassSectionList()).start(new OnResponse() {
            @Override public void OnSuccess(JsonObject jsonElement) {
                ResponseClass.ClassSectionsResponse responseClass = AppController.get(activity).getGson().fromJson(jsonElement.toString(),ResponseClass.ClassSectionsResponse.class);
                // An empty list shows the error view without a retry button, unlike a failed
                // request, which passes true to show one.
                if (responseClass.getResponse().size() != 0){
                    view.ClassFilterResponse(responseClass.getResponse());
                }else {
                    view.onResponseError("No Class Sections Found!",R.drawable.ic_error,false);
                }
            }
            @Override public void OnError(String errorMsg, String result, int Status, int errorCode) {
                view.onResponseError(errorMsg,errorCode,true);
            }
        });
    }
 /**
  * Only logs and forwards the tap; the view decides what the selection means.
  */
 @Override public void onItemSelected(int position, String message) {
        Log.d("checker", "onItemSelected:position =  " +position);
     view.onItemSelected(position, message);
     }
}
