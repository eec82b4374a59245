package com.jalvivio.schoolapp.stafflisting;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the raw server list for searching. It builds a display list that puts a header entry
 * before each run of names sharing a first letter.
 */
public class StaffListingPresenter implements StaffListingContractor.Presenter {
    Context activity;
    StaffListingContractor.View view;
    List<StaffObject> final_list = new ArrayList<>();
    List<StaffObject> response_list = new ArrayList<>();
    List<StaffObject> refined_list = new ArrayList<>();
    String changer = "";
    String current_query = "";

    public StaffListingPresenter(StaffListingContractor.View view, Context activity) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        new SetRequest().get(activity).set(AppController.get(activity).getService().getStaffList("")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.StaffResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.StaffResponse.class);
                // response_list keeps the unfiltered list that filterList searches. It is refilled
                // before the display list is sent, so an active search is applied to the new data.
                response_list.clear();
                response_list.addAll(response.getResponse());
                if(current_query == null || current_query.isEmpty()){
                    modifyLists(response.getResponse());
                }else{
                    filterList(current_query);
                }
            }

            @Override
            public void OnError(String errorMessage, String errorDetail, int errorCode, int errorStatus) {
                view.onErrorResponse(errorMessage, errorStatus, true);
            }
        });
    }

    @Override
    public void filterList(String query) {
        current_query = query;
        refined_list.clear();
        for(int i = 0; i < response_list.size(); i++){
            if(response_list.get(i).getStaffname().toLowerCase().contains(query.toLowerCase()) || response_list.get(i).getMobilenumber().toLowerCase().contains(query.toLowerCase())){
                refined_list.add(response_list.get(i));
            }
        }
        modifyLists(refined_list);
    }

    /**
     * A header is added whenever the first letter changes (ignoring case), so input should be
     * sorted by name. For example, Anil, asha, Bina gives [A], Anil, asha, [B], Bina. A header
     * keeps the case of the first name in its run. A missing or empty name has the initial "".
     * final_list is reused, so the view must copy it.
     */
    private void modifyLists(List<StaffObject> list) {
        final_list.clear();
        for(int i = 0; i < list.size(); i++){
            String name = list.get(i).getStaffname();
            String initial = name != null && name.length() != 0 ? name.substring(0,1) : "";
            if(i == 0){
                final_list.add(new StaffObject(true, initial));
                final_list.add(list.get(0));
                changer = initial.toLowerCase();
            }else{
                if(changer.toLowerCase().equals(initial.toLowerCase())){
                    final_list.add(list.get(i));
                }else{
                    final_list.add(new StaffObject(true, initial));
                    final_list.add(list.get(i));
                    changer = initial.toLowerCase();
                }
            }
        }

        view.onDataResponse(final_list);
    }
}
