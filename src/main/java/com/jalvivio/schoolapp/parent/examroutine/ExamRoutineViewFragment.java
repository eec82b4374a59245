/*
 * One page of the exam-routine pager. It reads its "exam_id" argument and the student's class and
 * section ids from preferences, asks the presenter for that routine, and shows it in a vertical
 * list. A loader covers the first load. Pull-to-refresh reloads in place, and an error view with a
 * "Try Again" button retries. The exam-list callbacks are left empty here because only
 * ExamRoutineFragment loads exam types.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamRoutineViewFragment extends BaseFragment implements ExamRoutineContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    ExamRoutineAdapter adapter;
    List<ExamRoutineObject> mlist=new ArrayList<>();
    ExamRoutinePresenter presenter;
    String classid,sectionid;
    String selected_exam_id = "";
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        presenter=new ExamRoutinePresenter(getActivity().getApplicationContext(),this);
        // getPref reads the saved student class and section ids, which are sent with every
        // request.
        classid=getPref(SharedKeys.StudentCLassID);
        sectionid=getPref(SharedKeys.StudentSectionId);
        setupViews();
        requestData();
        // The refresh listener is attached after the first load. Each pull calls requestData
        // again.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }
    private void setupViews() {
        // getArguments must be non-null. ExamRoutineFragment.setupViewPager sets it with this key
        // for each page.
        selected_exam_id = getArguments().getString("exam_id");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        // The adapter shares mlist, so responses refill it in place and then notify.
        adapter = new ExamRoutineAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData(){
        // During a swipe refresh the spinner already shows progress, so the loader is skipped and
        // the current rows stay visible.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }

        // Any earlier error is hidden before a new request, whether it came from refresh or retry.
        error_view.setVisibility(View.GONE);
        presenter.requestData(classid,sectionid,selected_exam_id);
    }

    @Override
    public void onDataResponse(List<ExamRoutineObject> list) {
        // Stops the refresh spinner whether or not this load started from a swipe.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String error,int image) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(image,error,true,"Try Again");
        // The listener is set again on every error, and it retries with the same class, section
        // and exam id.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> examTypeObjects) {

    }

    @Override
    public void onExamListError(String error, int image) {

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_exam_routine_view;
    }
}
