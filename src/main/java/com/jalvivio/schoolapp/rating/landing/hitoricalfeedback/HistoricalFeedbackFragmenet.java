/*
 * Lists past feedback in a RecyclerView fed by a presenter. activityCreated creates the presenter,
 * attaches an adapter built on mlist, then asks for data. Swipe refresh and the error view's retry
 * button call the same requestData. Results come back through onResponse, which refills mlist and
 * notifies the adapter, or through onResponseError, which hides the list and shows the error view.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HistoricalFeedbackFragmenet extends BaseFragment implements HistoricalFeedbackContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    HistoricalFeedbackAdapter adapter;
    /**
     * Passed to the adapter in setupViews and refilled in place by onResponse before
     * notifyDataSetChanged.
     */
    List<FeedbackObject> mlist = new ArrayList<>();
    @Override
    public int myLayout() {
        return R.layout.fragment_historical_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    HistoricalFeedbackPresenter presenter;
    @Override
    public void activityCreated() {
        // Must be assigned before requestData two lines below, because that method calls
        // presenter.requestData.
        presenter = new HistoricalFeedbackPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Hides any error from an earlier attempt before the new request starts.
        error_view.setVisibility(View.GONE);
        // The loader is shown and the list hidden on the first load and a retry; a swipe refresh
        // leaves the list as it is and shows only its own spinner.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        presenter.requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new HistoricalFeedbackAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(List<FeedbackObject> feedbackdetails) {
        // Stops the swipe spinner for every kind of load; this has no effect when no swipe is
        // running.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Contents are replaced, not appended, so a refresh does not duplicate entries. An empty
        // result shows an empty list with no message.
        mlist.clear();
        mlist.addAll(feedbackdetails);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResponseError(String error, int icon) {
        // On failure the list is hidden even during a swipe refresh, so earlier results disappear
        // until a later request succeeds.
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setupViewWithButton(icon,error,true,"Try Again");
    }
}
