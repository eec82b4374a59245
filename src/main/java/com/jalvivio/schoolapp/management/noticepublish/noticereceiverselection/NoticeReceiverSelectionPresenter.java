/*
 * Fetches class sections and roles from the service through SetRequest, turns the JSON into
 * response objects with the shared Gson instance, and reports back through the view's callbacks.
 * An empty list from the server is reported through the matching error callback rather than as a
 * response. For roles, an "All" entry is put first, and a parallel list of names is built so that
 * the activity can index both lists with one spinner position.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NoticeReceiverSelectionPresenter implements NoticeReceiverSelectionContractor.Presenter {
    NoticeReceiverSelectionContractor.View view;
    /**
     * The activity passes its application context here, and it is used for every AppController
     * lookup.
     */
    Context activity;

    public NoticeReceiverSelectionPresenter(NoticeReceiverSelectionContractor.View view, Context activity){
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestClassSectionList() {
        // The request starts right away; OnSuccess or OnError later calls exactly one view
        // callback for this request.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getClassSectionList()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.ClassSectionsResponse responseClass = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.ClassSectionsResponse.class);
                // An empty list goes to onClassSectionListError, so the activity shows a snack bar
                // instead of a spinner with only its placeholder.
                if(responseClass.getResponse().size() != 0){
                    view.onClassSectionListResponse(responseClass.getResponse());
                }else{
                    view.onClassSectionListError("No Class Sections Found!");
                }
            }

            @Override
            public void OnError(String message, String code, int status, int payloadError) {
                view.onClassSectionListError(message);
            }
        });
    }

    @Override
    public void requestRolesList() {
        new SetRequest().get(activity).set(AppController.get(activity).getService().requestRoles("")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.RoleResponse roleResponse = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.RoleResponse.class);
                if(roleResponse.getResponse().size() != 0){
                    List<RoleObject> roles = new ArrayList<>();
                    // The added "All" entry at index 0 makes audience position 0 mean "All", and
                    // the server roles follow from index 1.
                    roles.add( new RoleObject("All","All"));
                    roles.addAll(roleResponse.getResponse());
                    List<String> rolenames = new ArrayList<>();
                    // Names are copied in the same order as roles, keeping the two lists parallel.
                    for(int a = 0; a < roles.size() ; a++){
                        rolenames.add(roles.get(a).getRolename());
                    }
                    view.onRolesResponse(roles,rolenames);
                }else{
                    // An empty role list counts as an error, so it uses up one of the activity's
                    // limited retries.
                    view.onRolesResponseError("No Roles Found, Please try again.");
                }
            }

            @Override
            public void OnError(String message, String code, int status, int error_code) {
                view.onRolesResponseError(message);
            }
        });
    }
}
