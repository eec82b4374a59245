/*
 * Loads the teacher list, filters it by a search word and turns the result into a sectioned list.
 * response_list holds the last server result. filterList copies the matching entries into
 * refined_list, and modifyLists builds final_list, putting a header entry before each group of
 * names that share an initial, then delivers it to the view. The same final_list instance is
 * passed on every call and cleared at the start of each rebuild.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SelectTeacherPresenter implements SelectTeacherContractor.Presenter{
    SelectTeacherContractor.View view;
    Context activity;
    List<TeacherListingObject> final_list = new ArrayList<>();
    List<TeacherListingObject> response_list = new ArrayList<>();
    List<TeacherListingObject> refined_list = new ArrayList<>();
    /**
     * The most recent search word passed to filterList, reapplied whenever new data arrives.
     */
    String current_word = "";
    /**
     * While modifyLists runs, this holds the lower-cased initial of the section currently being
     * filled.
     */
    String changer = "";

    public SelectTeacherPresenter(SelectTeacherContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTeachers() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getTeacherListings("","","")
                ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.TeacherListingResponse responseClass = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.TeacherListingResponse.class);
                response_list.clear();
                // response_list is replaced before the view is updated, and the current search
                // word is applied to the new data.
                response_list.addAll(responseClass.getResponse());
                filterList(current_word);
            }

            @Override
            public void OnError(String message, String details, int type, int code) {
                // A failed load always offers a retry.
                view.onErrorResponse(message,code,true);
            }
        });
    }

    @Override
    public void filterList(String word) {
        // The word is stored before filtering, so requestTeachers can apply it again to newly
        // loaded data.
        current_word = word;
        refined_list.clear();
        for (int i = 0; i < response_list.size(); i++) {
            // The match is a case-insensitive substring test on the first or last name. An empty
            // word matches every teacher, because contains("") is true. For example, "an" matches
            // the first name "Anita" and the last name "Khan".
            if (response_list.get(i).getFirstname().toLowerCase().contains(word.toLowerCase()) || response_list.get(i).getLastname().toLowerCase().contains(word.toLowerCase())) {
                refined_list.add(response_list.get(i));
            }
        }
        modifyLists(refined_list);
    }

    private void modifyLists(List<TeacherListingObject> response) {
        final_list.clear();
        // A new header starts whenever an initial differs from the one before it, so only adjacent
        // names are grouped. For example, Amit, Bina, Asha gives the headers A, B, A.
        for(int i=0 ; i<response.size() ; i++){
            if(i == 0){
                // The header keeps the letter's original case, but the comparisons are
                // lower-cased, so "asha" after "Amit" stays in the "A" section.
                final_list.add(new TeacherListingObject(true,response.get(0).getFirstname().substring(0,1)));
                final_list.add(response.get(0));
                changer = response.get(0).getFirstname().substring(0,1).toLowerCase();
            }else{
                if(changer.toLowerCase().equals(response.get(i).getFirstname().substring(0,1).toLowerCase())){
                    final_list.add(response.get(i));
                }else{
                    final_list.add(new TeacherListingObject(true,response.get(i).getFirstname().substring(0,1)));
                    final_list.add(response.get(i));
                    changer = response.get(i).getFirstname().substring(0,1).toLowerCase();
                }
            }
        }
        // An empty filter result is still delivered as an empty list, so the view clears its rows
        // instead of showing an error.
        view.onDataResponse(final_list);
    }
}
