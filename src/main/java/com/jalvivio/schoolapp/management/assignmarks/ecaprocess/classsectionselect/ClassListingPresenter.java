/*
 * Sends the class listing and class section requests through AppController's service, runs each
 * through SetRequest, and parses the JSON replies with Gson into ResponseClass types before
 * calling the view. An empty class list becomes onErrorResponse with the message "No class found"
 * and the ic_class drawable. An empty section list becomes onNoSectionsFound. On a failure, when
 * data1 equals "D" the int slot carries R.drawable.ic_exam; otherwise it carries the HTTP status
 * code.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ClassListingPresenter implements ClassListingContractor.Presenter {

    /**
     * Application context passed in by the fragment, used for SetRequest and to reach
     * AppController.
     */
    Context activity;
    ClassListingContractor.View view;
    public ClassListingPresenter(ClassListingContractor.View view, Context activity){

        this.view=view;
        this.activity=activity;
    }

    @Override
    public void requestClassListing() {
        new SetRequest()
                .get(activity)
                .set(AppController
                        .get(activity)
                        .getService()
                        .getClassOnly("")
                        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                // The JsonObject is turned back into a string so the shared Gson instance can map
                // it onto ClassOnlyResponse.
                ResponseClass.ClassOnlyResponse classOnlyResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ClassOnlyResponse.class);
                // An empty list is reported as an error, so the fragment shows its error view
                // instead of an empty list.
                if(classOnlyResponse.getResponse().size()!=0)
                {

                    view.onClassListingResponse(classOnlyResponse.getResponse());

                }else{
                    view.onErrorResponse("No class found", R.drawable.ic_class);

                }
            }

            @Override
            public void OnError(String data, String data1, int errorCode, int statusCode) {
                // The "D" branch passes a drawable id in place of a status code; for example, an
                // ordinary failure with status 500 passes 500.
                if (data1.equals("D")) {
                    view.onErrorResponse(data, R.drawable.ic_exam);
                } else {
                    view.onErrorResponse(data, statusCode);
                }

            }
        });


    }

    @Override
    public void requestClassSection(String classid) {
        new SetRequest()
                .get(activity)
                .set(AppController
                        .get(activity)
                        .getService()
                        .getClassSection(classid)

                ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                // Parsed the same way as the class list, into ClassSectionsResponse.
                ResponseClass.ClassSectionsResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ClassSectionsResponse.class);
                // The empty case gets its own callback because the fragment then skips the section
                // dialog and continues with the class alone.
                if(response.getResponse().size()!=0)
                {

                  view.onClassSectionResponse(response.getResponse());
                }else{

                    view.onNoSectionsFound();
                }

            }

            @Override
            public void OnError(String data, String data1, int errorCode, int statusCode) {
                // Follows the same "D" rule as the class listing, but reports through
                // onClassSectionError.
                if (data1.equals("D")) {
                    view.onClassSectionError(data, R.drawable.ic_exam);
                } else {
                    view.onClassSectionError(data, statusCode);
                }
            }
        });
    }
}
