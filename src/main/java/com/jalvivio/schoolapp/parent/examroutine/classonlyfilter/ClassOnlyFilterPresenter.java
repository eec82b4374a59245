/*
 * Fetches the class list for ClassOnlyFilterFragment and relays adapter taps back to it.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ClassOnlyFilterPresenter implements ClassOnlyFilterContractor.Presenter {
    Context activity;
    ClassOnlyFilterContractor.View view;
    /**
     * Keeps the context used for the request and the Gson lookup, along with the view that
     * receives results.
     */
    public ClassOnlyFilterPresenter(Context activity, ClassOnlyFilterContractor.View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        // Calls the service's getClassOnly with an empty argument through SetRequest; the
        // OnResponse callbacks route success or failure to the view.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Turns the JsonObject back into a string and parses it with
                        // AppController's Gson into ClassOnlyResponse. The list is passed on
                        // unchecked, so an empty list gives an empty grid rather than an error.
                        ResponseClass.ClassOnlyResponse response = AppController.get(activity).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassOnlyResponse.class);
                        view.onDataResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String details, int code, int imageRes) {
                        view.onResponseError(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(String id, String name, int position) {
        // Forwards the adapter's tap to the fragment, which owns the selection state.
        view.onItemClick(id , name, position);
    }
}
