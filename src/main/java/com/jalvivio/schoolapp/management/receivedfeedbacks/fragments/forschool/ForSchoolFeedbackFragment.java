/*
 * Shows the feedback list requested for the "school" category, with a centre loader,
 * pull-to-refresh and an error panel with a retry control. activityCreated builds the presenter,
 * binds the adapter to mlist and starts the first request. The presenter then calls back
 * onResponse or onErrorResponse, and both stop the swipe spinner and hide the loader. The fragment
 * owns mlist and shares the same instance with the adapter, so results are copied into it rather
 * than replacing it.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ForSchoolFeedbackFragment extends BaseFragment implements ForSchoolFeedbackContractor.View{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    ForSchoolFeedbackPresenter presenter;
    ForSchoolFeedbackAdapter adapter;
    /**
     * The adapter is given this exact list instance, so it must be changed in place with clear and
     * addAll; reassigning the field would leave the adapter showing the old list.
     */
    List<ReceivedFeedbackObject>mlist = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_for_school_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
            // The presenter receives the application context, which it uses for the request and
            // for AppController lookups.
            presenter = new ForSchoolFeedbackPresenter(this,getActivityContext().getApplicationContext());
            // setupViews must run before requestData, because the response callbacks call
            // adapter.notifyDataSetChanged and the adapter is created there.
            setupViews();
            requestData();
            error_view.retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();
                }
            });

        // When this fires, the swiper is already refreshing, so requestData skips the centre
        // loader and the current list stays visible during the reload.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void requestData(){
        // Only a non-swipe request (first load or retry) swaps the list for the centre loader;
        // during a swipe the spinner alone shows progress.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Hides any error panel left from an earlier failed request before trying again.
        error_view.setVisibility(View.GONE);
        presenter.requestData();

    }
    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ForSchoolFeedbackAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResponse(List<ReceivedFeedbackObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Replaces the old entries rather than appending, so a refresh never duplicates items.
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
        // Shows the presenter's error code and message with a button labelled "Try Again".
        error_view.setupViewWithButton(errorCode,message,true,"Try Again");
    }
}
