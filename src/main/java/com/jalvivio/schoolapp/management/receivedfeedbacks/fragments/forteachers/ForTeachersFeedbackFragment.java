/*
 * Shows the feedback list requested for the "teacher" category, narrowed by a status filter chosen
 * in a dialog opened from the host activity's filter icon. current_filter_type holds the code of
 * the active filter, and the initial load, refresh and retry all send it to the presenter. A
 * choice travels from the dialog through presenter.onFilterChange to onFilterChanged here, which
 * sets the code, updates the label and fetches again. Results and errors come back through
 * onDataResponse and onErrorResponse, which handle the loader, swipe spinner, list and error panel
 * as in the school screen.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter.FeedbackListFilterFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ForTeachersFeedbackFragment extends BaseFragment implements ForTeachersFeedbackContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    ForTeachersFeedbackPresenter presenter;
    ForTeachersFeedbackAdapter adapter;
    /**
     * The adapter holds this same instance, so it is updated in place with clear and addAll, never
     * reassigned.
     */
    List<ReceivedFeedbackObject>mlist = new ArrayList<>();


    /**
     * Label above the list that names the active filter in the selected language.
     */
    @BindView(R.id.tv_current_filter)
    TextView tv_current_filter;


    @Override
    public int myLayout() {
        return R.layout.fragment_for_teachers_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * An empty string means no filter; onFilterChanged sets it to "Y", "R" or "P". Refresh and
     * retry reuse it, and it is passed to the filter dialog as the current choice.
     */
    String current_filter_type = "";
    @Override
    public void activityCreated() {
        presenter = new ForTeachersFeedbackPresenter(this,getActivityContext().getApplicationContext());

        setupViews();
        // The first load uses the empty code, which matches the initial value of
        // current_filter_type and the "all" label set by setupViews.
        requestData("");
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Reloads with the active filter, so a swipe keeps the narrowed list instead of
               // falling back to all feedback.
               requestData(current_filter_type);
            }
        });
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(current_filter_type);
            }
        });
        // img_filter is a static field on ReceivedFeedbackActivity. Each call here replaces its
        // click listener, so the most recently created fragment's presenter gets the filter
        // choice.
        ReceivedFeedbackActivity.img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackListFilterFragment filterFragment = new FeedbackListFilterFragment();
                // The dialog is given the presenter, whose onFilterChange leads back to
                // onFilterChanged, and the active code so it can show the current selection.
                filterFragment.setFragmentPresenter(presenter,current_filter_type);
                filterFragment.show(getActivity().getSupportFragmentManager(),filterFragment.getTag());
            }
        });
    }

    /**
     * Same loader rule as the school screen: the list is hidden behind the centre loader only when
     * no swipe refresh is running.
     */
    public void requestData(String filter_type){
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(filter_type);
    }
    private void setupViews(){
        // The label language follows the SelectedLanguage preference; any value other than
        // "nepali" gets English text.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_current_filter.setText(NepaliLanguage.showingFeedbackForAllTeachers);
        }else{
            tv_current_filter.setText("Showing all feedbacks for teachers");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ForTeachersFeedbackAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDataResponse(List<ReceivedFeedbackObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(errorCode,message,true,"Try Again");
    }

    @Override
    public void onFilterChanged(String filter_name) {
        // Maps a display name to a request code. For example, "Declined" sets current_filter_type
        // to "R", shows "All declined feedbacks" and calls requestData("R"). A name that matches
        // no case leaves the filter, label and list unchanged.
        switch (filter_name){
            case "All":{
                // Resets to the empty code used by the initial load, so this request matches the
                // unfiltered first fetch.
                current_filter_type = "";
                if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.showingFeedbackForAllTeachers);
                }else{
                    tv_current_filter.setText("All feedbacks for teachers");
                }
                requestData(current_filter_type);
                break;
            }
            case "Approved":{
                current_filter_type = "Y";
                if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.allApprovedFeedbacks);
                }else{
                    tv_current_filter.setText("All approved feedbacks");
                }
                requestData(current_filter_type);
                break;
            }
            case "Declined":{
                current_filter_type = "R";
                if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.allDeclinedFeedbacks);
                }else{
                    tv_current_filter.setText("All declined feedbacks");
                }
                requestData(current_filter_type);
                break;
            }
            case "No Action":{
                current_filter_type = "P";
                if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.noActionsTakenForTheseFeedbacks);
                }else{
                    tv_current_filter.setText("No actions taken for these feedbacks");
                }
                requestData(current_filter_type);
                break;
            }
        }
    }
}
