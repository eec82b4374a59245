/*
 * Shows the exam types for selection. activityCreated picks the page title by the saved language,
 * builds an ExamSelectPresenter with this activity as its view, binds the adapter to
 * examTypeObjects and asks for data. The presenter answers through onDataResponse or
 * onResponseError, which switch between the loader, the list and the error view. Swipe-to-refresh
 * and taps on the error view both start the same request again.
 */
package com.jalvivio.schoolapp.management.assignmarks.examlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectContractor;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ManagmentExamSelectActivity extends BaseActivity implements ExamSelectContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    ExamSelectPresenter presenter;
    ManagementExamSelectAdapter adapter;

    @Override
    protected void activityCreated() {
        // With no saved language the default value fails this check, so the English title is used;
        // only the exact value "nepali" selects the Nepali title.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            pageTitle(NepaliLanguage.selectAnExam, true);
        } else {
            pageTitle("Select an Exam", true);
        }
        presenter = new ExamSelectPresenter(this, getActivityContext().getApplicationContext());
        // setupViews must run before the first request, because onDataResponse calls
        // adapter.notifyDataSetChanged and the adapter would still be null.
        setupViews();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter gets this same list instance, which onDataResponse later refills in place.
        adapter = new ManagementExamSelectAdapter(getActivityContext(), examTypeObjects);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_exam;
    }

    public void requestData() {
        // During a swipe refresh the swipe spinner is already showing, so the full-screen loader
        // appears and the list hides only on first load or on retry.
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
        // The list is cleared and refilled rather than reassigned, because the adapter keeps the
        // original reference; a new list object would leave the adapter showing old rows.
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int code) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(code, message, true);
        // Each error sets a fresh listener on the whole error view, so tapping anywhere on it
        // retries the request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelect(int position) {

    }
}
