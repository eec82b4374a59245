/*
 * Fetches one page of notices and reports the outcome to the view. requestData sends the
 * getNoticeList call through SetRequest; on success it parses the JSON into a NoticeResponse and
 * passes its list and page to onNoticeResponse. An empty list and a request error both end in
 * onNoticeError, each time with the warning flag set.
 */
package com.jalvivio.schoolapp.notice;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class NoticePresenter implements NoticeContractor.Presenter{
    NoticeContractor.View view;
    Context activity;
    public NoticePresenter(NoticeContractor.View view,Context activity){
        this.activity=activity;
        this.view=view;
    }

    @Override
    public void requestData(String page) {
        new SetRequest().
                get(activity).set(AppController.get(activity).getService().getNoticeList(page)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.NoticeResponse response1 = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.NoticeResponse.class);

                // An empty result is shown as an error screen with the announcement icon, not as
                // an empty list.
                if (response1.getResponse().size()!=0) {
                    view.onNoticeResponse(response1.getResponse(),response1.getPage());
                } else {
                    view.onNoticeError("No notices has been issues yet.", R.drawable.ic_announce,true);
                }
            }

            @Override
            public void OnError(String message, String word, int code, int image) {
                view.onNoticeError(message,image,true);
            }
        });
    }

}
