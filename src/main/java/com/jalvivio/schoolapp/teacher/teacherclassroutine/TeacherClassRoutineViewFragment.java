/*
 * Shows one weekday's class routine as a list inside the routine pager. The day comes from the
 * "day" argument, and the class and section come from TeacherClassRoutineFragment's static fields.
 * ClassRoutinePresenter fetches the data and answers through onDataResponse or
 * onDataResponseError. A fetch runs on creation, on pull-to-refresh and on a tap on the error
 * view.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ClassRoutineObject;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineAdapter;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineInterface;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutinePresenter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassRoutineViewFragment extends BaseFragment implements ClassRoutineInterface.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView errorView;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    List<ClassRoutineObject> mlist = new ArrayList<>();
    ClassRoutinePresenter presenter;
    ClassRoutineAdapter adapter;
    String weekday = "Sunday";
    Fragment fragment;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        presenter = new ClassRoutinePresenter(this, getActivity().getApplicationContext());
        fragment = this;
        // setupViews must run first, because it reads weekday from the arguments and attaches the
        // adapter that the response fills.
        setupViews();
        requestData();

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });


        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // Arguments must be set, as TeacherClassRoutineFragment does for each page it creates.
        weekday = getArguments().getString("day");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassRoutineAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_class_routine_view;
    }

    @Override
    public void onDataResponse(List<ClassRoutineObject> response) {
        // The list is refilled in place because the adapter was built around this same list
        // object.
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);

    }

    @Override
    public void onDataResponseError(String error, int errorType, boolean showButton) {

        // Hides the list and loader and stops the refresh spinner, so only the error view shows.
        // Tapping it calls requestData again.
        errorView.setupViewWithButton(errorType, error, showButton, "Retry");
        errorView.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
    }

    public void requestData() {
        errorView.setVisibility(View.GONE);
        // During a pull-to-refresh the swipe spinner is the progress indicator, so the loader is
        // shown and the list hidden only for other fetches.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // The static ids are read at call time, so a refresh after a class change uses the new
        // class and section.
        presenter.requestByTeacher(TeacherClassRoutineFragment.selected_class_id, TeacherClassRoutineFragment.selected_section_id, weekday);
    }
}
