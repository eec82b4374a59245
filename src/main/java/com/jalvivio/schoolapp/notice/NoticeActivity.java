/*
 * Shows a list of notices. On creation it sets a title in the selected language, builds the
 * presenter and the RecyclerView, then asks the presenter for data. The presenter answers through
 * onNoticeResponse, which swaps the list contents and shows the RecyclerView, or through
 * onNoticeError, which shows the error view instead. Pull-to-refresh and the error view's retry
 * button both go back through requestData, which picks between the full loader and the swipe
 * spinner. setupViews must run before requestData because the response callbacks use the adapter
 * it creates.
 */
package com.jalvivio.schoolapp.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements NoticeContractor.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.add_icon)
    ImageView add_icon;

    /**
     * Backing list for the adapter; response handling refills this same object instead of
     * assigning a new one.
     */
    List<NoticeObject>notice_list=new ArrayList<>();
    NoticeAdapter noticeAdapter;
    String next_page="0";    // page for pagination
    /**presenter*/
    NoticePresenter presenter;

    @Override
    protected void activityCreated() {
        // Any stored language other than "nepali" falls back to the English title.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.notice,true);
        }else {
            pageTitle("NOTICE LIST",true);
        }
        presenter=new NoticePresenter(this,getActivityContext().getApplicationContext());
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
            public void onClick(View v) {
                requestData();
            }
        });

    }

    private void requestData(){
        // During a pull-to-refresh the swipe spinner is already showing, so the current list stays
        // visible and the full-screen loader is skipped.
        if(!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        // Cleared on every request so that a retry from the error view hides the old error while
        // loading.
        error_view.setVisibility(View.GONE);
        presenter.requestData(next_page);
    }

    private void setupViews(){
        // Only a user type of "s" sees the add icon, which opens receiver selection.
        if(getPref(SharedKeys.CurrentUserType).equals("s")){
            add_icon.setVisibility(View.VISIBLE);
        }else{
            add_icon.setVisibility(View.GONE);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        noticeAdapter=new NoticeAdapter(notice_list,getActivityContext());
        recyclerview.setAdapter(noticeAdapter);
        noticeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onNoticeResponse(List<NoticeObject> notices, String page) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        notice_list.clear();
        notice_list.addAll(notices);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeError(String message, int image, boolean warningCategory) {
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setupViewWithButton(image,message,warningCategory,"Try Again");
    }

    @OnClick(R.id.add_icon)
    public void addNewNotice(){
        startActivity(new Intent(getActivityContext(),NoticeReceiverSelectionActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice;
    }
}
