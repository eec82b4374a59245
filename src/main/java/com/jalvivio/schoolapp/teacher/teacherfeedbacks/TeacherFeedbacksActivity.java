/*
 * Lists the feedbacks addressed to the current teacher. activityCreated sets the title, prepares
 * the list, creates TeacherFeedbacksPresenter and starts a load. Results come back through
 * onResponseSuccess or onResponseError. Pull to refresh and the error view's retry button both
 * call requestData again. mlist is shared with ForTeachersFeedbackAdapter and is refilled in place
 * on each success.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherFeedbacksActivity extends BaseActivity implements TeacherFeedbacksContractor.View {
    TeacherFeedbacksPresenter presenter;
    ForTeachersFeedbackAdapter adapter;
    List<ReceivedFeedbackObject> mlist=new ArrayList<>();

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_feedbacks;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Teacher Feedbacks",true);
        // The presenter must be created before requestData, because requestData calls
        // presenter.requestData straight away.
        setupViews();
        presenter=new TeacherFeedbacksPresenter(this,getActivityContext().getApplicationContext());
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // Only the exact value "nepali" picks the Nepali title; any other stored value falls back
        // to the English text.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            toolbar_title.setText(NepaliLanguage.feedbacksForMe);
        } else {
            toolbar_title.setText("Feedbacks for me");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter receives mlist itself, so later clear and addAll calls on mlist change what
        // it displays.
        adapter=new ForTeachersFeedbackAdapter(mlist,getActivityContext(),"teacher");
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // A swipe refresh keeps the current list on screen under the swipe spinner; other loads
        // hide the list and show the full loader.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    /**
     * Bound to img_back2; it overrides BaseActivity's goBack and simply closes this activity.
     */
    @Override
    @OnClick(R.id.img_back2)
    public void goBack(){
        finish();
    }

    @Override
    public void onResponseSuccess(List<ReceivedFeedbackObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String error, int code) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(code,error,true,"Try Again!");
        // Retry is wired to the error view's retry button, not to the whole error view, so only
        // that button triggers a reload.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }
}
