/*
 * Shows the class routine for one weekday and refreshes it on request. The day comes from the
 * "day" argument. The presenter delivers the result back through onDataResponse or
 * onDataResponseError. The adapter is built on mlist, and onDataResponse refills that same list in
 * place, so the adapter sees the new data. Loading can start from the first setup, a
 * swipe-to-refresh or a tap on the error view, and each of these goes through requestData.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ClassRoutineObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassRoutineViewFragment extends BaseFragment implements ClassRoutineInterface.View {

    ClassRoutinePresenter presenter;
    List<ClassRoutineObject> mlist = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    ClassRoutineAdapter adapter;

    String weekday = "";

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_class_routine_view;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context for preferences and networking, while the
        // fragment itself receives the callbacks as the view.
        presenter = new ClassRoutinePresenter(this,getActivity().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // The fragment must be created with a "day" argument, because this value is sent as the
        // day of every request.
        weekday = getArguments().getString("day");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassRoutineAdapter(mlist,getActivity());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onDataResponse(List<ClassRoutineObject> response) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // exact list object.
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponseError(String message, int logo, boolean isServerException) {
        swiper.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        errorView.setupViewWithButton(logo,message,isServerException,"Try Again!");
        // Tapping the error view retries the same request.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // During a swipe refresh, the list stays visible and the spinner from the swiper is
        // enough. Otherwise the list is hidden and the full-screen loader is shown. The error view
        // is hidden in both cases before the request starts.
        if(!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        errorView.setVisibility(View.GONE);
        presenter.requestData(weekday);
    }

}
