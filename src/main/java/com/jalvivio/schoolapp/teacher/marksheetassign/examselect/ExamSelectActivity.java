/*
 * Shows the exam list that the presenter loads from the service, with pull-to-refresh, a loader
 * and a retryable error view. requestData picks which progress indicator to show and asks the
 * presenter. onDataResponse refills the shared list and notifies the adapter, while
 * onResponseError hides the list and shows the message with its image.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamSelectActivity extends BaseActivity implements ExamSelectContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    ExamSelectPresenter presenter;
    ExamSelectAdapter adapter;
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();

    @Override
    protected void activityCreated() {
        // The title is Nepali only when the saved language is exactly "nepali"; a missing
        // preference defaults to "" and gives the English title.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")){
            pageTitle(NepaliLanguage.selectAnExam, true);
        }else {
            pageTitle("Select an Exam", true);
        }
        // The presenter gets the application context rather than this activity.
        presenter = new ExamSelectPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExamSelectAdapter(getActivityContext(), examTypeObjects);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void requestData() {
        // When a swipe started this call, its spinner already shows progress and the list stays
        // visible; otherwise the list is hidden behind the loader.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public void onDataResponse(List<ExamTypeObject> examTypeObjects) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Cleared and refilled in place because the adapter was built with this same list
        // instance.
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String s, int res) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(res, s, true);
        // Tapping the error view reruns requestData. Because the swiper is no longer refreshing,
        // the loader shows again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return ExamSelectActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_exam;
    }

    @Override
    public void onItemSelect(int position) {

    }
}
