/*
 * Shows homework summaries for one date as a grid: each class gets a full-width header row, and
 * its homework items sit in three columns below it. activityCreated builds the grid and adapter,
 * sets hw_date to today's Nepali date and makes the first request. Pull-to-refresh, tapping the
 * error view and choosing a new date all call requestData again with the current hw_date. The
 * presenter answers through onHomeworksResponse or onHomeworkError, which stop the progress
 * indicators and show either the list or the error view. mlist is shared with the adapter, so it
 * is refilled in place.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ManagementHomeworkFragment extends BaseFragment implements ManagementHomeworkContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    ManagementHomeworkPresenter presenter;
    @BindView(R.id.tv_selected_date)
    TextView tv_selected_date;
    @BindView(R.id.tv_showing_homework_for)
    TextView tv_showing_homework_for;

    /**
     * This same list object is given to the adapter in setupViews, so responses must clear and
     * refill it rather than assign a new list, or the adapter keeps showing the old rows.
     */
    List<ManagementHomeworkObject> mlist = new ArrayList<>();
    ManagementHomeworkAdapter adapter;
    /**
     * Set to today's date in setupViews, replaced by the date picker result, and sent with every
     * request.
     */
    String hw_date = "";


    @Override
    public int myLayout() {
        return R.layout.fragment_management_homework;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Must be created before requestData runs, because requestData calls it.
        presenter = new ManagementHomeworkPresenter(this, getActivityContext().getApplicationContext());
        // setupViews must run before the first request, because it creates the adapter that
        // responses notify and it sets hw_date to the date being requested.
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loader appears only for the first load, error-view retries and date changes.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);
        presenter.requestData(hw_date);
    }

    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("english")) {
            tv_showing_homework_for.setText("Showing homework for");
        } else {
            tv_showing_homework_for.setText(NepaliLanguage.showingHomeworkFor);
        }
        // Three columns. The span lookup gives view type 0 all three spans and any other type one
        // span. For example, a header followed by four items lays out as a full header row, then a
        // row of three items, then a row of one. The lookup reads adapter, which is assigned
        // below; it runs only during layout, after that assignment.
        GridLayoutManager manager = new GridLayoutManager(getActivityContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows span the full width, homework items take one column
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    default:
                        return 1;
                }
            }
        });
        recyclerview.setLayoutManager(manager);
        adapter = new ManagementHomeworkAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_selected_date.setText(hw_date);

    }

    @OnClick(R.id.layout_current)
    public void openDatePicker() {
        Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, which leaves both the date and
        // the list as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The picked date is stored before requestData so that the new request uses it.
                hw_date = data.getStringExtra("date");
                tv_selected_date.setText(data.getStringExtra("date"));
                requestData();
            }

        }
    }

    @Override
    public void onHomeworksResponse(List<ManagementHomeworkObject> homeworks) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Refilled in place because the adapter holds this same list instance.
        mlist.clear();
        mlist.addAll(homeworks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkError(String error, int iconRes, boolean isButtonShown) {
        // Hides the list and the loader and shows the error view with a "Try Again" label. Tapping
        // the error view retries with the same hw_date through the listener set in
        // activityCreated.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(iconRes, error, isButtonShown, "Try Again");


    }
}
