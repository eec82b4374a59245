/*
 * Notification screen that loads notifications page by page through its presenter and shows them
 * with a header adapter. A fresh load, on start, on swipe refresh or on retry, clears the page
 * token and replaces the list. When the list is scrolled to its end and the last reply gave a
 * non-empty token, the next page is requested and appended. One in-progress flag keeps scrolling
 * from starting a second request while one is outstanding. Errors show the full error view only
 * when nothing is listed yet, and a snackbar otherwise.
 */
package com.jalvivio.schoolapp.notification;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.notification.notificationheader.NotificationHeaderAdapter;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements NotificationContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NotificationHeaderAdapter adapter;
    NotificationPresenter presenter;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    /**
     * Shared with the adapter, so it is changed in place and then notified rather than replaced.
     */
    List<NotificationObject> mlist = new ArrayList<>();
    /**
     * Set by requestMoreData and cleared only by the next fresh load; it tells
     * onNotificationResponse to append instead of replacing.
     */
    boolean pagenation = false;
    /**
     * Page token from the last reply; an empty value starts from the first page and stops
     * scrolling from asking for more.
     */
    String next_page = "";
    boolean requestOnProgress = false;

    @Override
    protected void activityCreated() {


        // The Nepali title is used only when the stored language preference is exactly "nepali".
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

            pageTitle(NepaliLanguage.notification, true);
        } else {
            pageTitle("NOTIFICATIONS", true);

        }
        presenter = new NotificationPresenter(this, getActivityContext().getApplicationContext());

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

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Direction 1 is downward, so this fires once the list cannot scroll further down;
                // after a reply with an empty token, no further pages are requested.
                if (!recyclerView.canScrollVertically(1) && (next_page.length() != 0) && !requestOnProgress) {

                    requestMoreData();

                }

            }
        });

    }

    private void requestData() {

        requestOnProgress = true;

        next_page = "";
        pagenation = false;

        // During a swipe refresh the swipe spinner already shows progress, so the list stays
        // visible instead of being swapped for the loader.
        if (!swiper.isRefreshing()) {

            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

        }

        error_view.setVisibility(View.GONE);

        // next_page was just emptied, so this always asks for the first page.
        presenter.requestData(next_page);

    }

    private void requestMoreData() {
        requestOnProgress = true;

        pagenation = true;

        // The swipe spinner doubles as the paging indicator and is cleared by either callback.
        swiper.setRefreshing(true);
        presenter.requestData(next_page);
    }

    private void setupViews() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new NotificationHeaderAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onNotificationResponse(List<NotificationObject> list, String nextPage) {

        requestOnProgress = false;

        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        if (!pagenation) {
            mlist.clear();
        }

        mlist.addAll(list);

        this.next_page = nextPage;

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onNotificationError(String message, int errorCode) {

        requestOnProgress = false;

        // With nothing loaded, the error view and its retry button take over; otherwise the
        // existing items stay and only a snackbar appears.
        if (mlist.size() == 0) {

            swiper.setRefreshing(false);
            loader.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);

            error_view.setVisibility(View.VISIBLE);

            error_view.setupViewWithButton(errorCode, message, true, "Try Again");

        } else {

            swiper.setRefreshing(false);
            loader.setVisibility(View.GONE);

            CustomSnackBar.showSnackBar(loader, message);

        }

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notification;
    }
}
