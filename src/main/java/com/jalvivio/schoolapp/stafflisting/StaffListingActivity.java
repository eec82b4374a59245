/*
 * Shows the staff list in a single-column grid, with a loader, pull-to-refresh, an error view with
 * retry, and a search box. Every load goes through requestData, which hides the error view and
 * asks StaffListingPresenter for data; the presenter answers with onDataResponse or
 * onErrorResponse. Each edit in the search box calls presenter.filterList, which replies through
 * the same onDataResponse, so filtering and fetching share one display path. mlist is the
 * adapter's list and is replaced in place on every response.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class StaffListingActivity extends BaseActivity implements StaffListingContractor.View {
    StaffListingPresenter presenter;
    StaffListingAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.et_query)
    EditText et_query;
    @BindView(R.id.tv_staff)
    TextView tv_staff;

    /**
     * Whether this list is empty decides, in onErrorResponse, whether an error gets the full error
     * view or only a snackbar.
     */
    List<StaffObject> mlist = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Staff", true);
        presenter = new StaffListingPresenter(this, getActivityContext().getApplicationContext());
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

        searchInList();
    }

    private void searchInList() {
        et_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included, so the shown list follows the query as
                // it is typed.
                presenter.filterList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupViews() {

        // Only the exact value "nepali" switches the label; any other or unset language shows
        // English.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_staff.setText(NepaliLanguage.staff);
        }else{
            tv_staff.setText("Staff");
        }
        // A GridLayoutManager with a span of 1 lays rows out like a vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 1));
        adapter = new StaffListingAdapter(mlist, getActivityContext(), getSupportFragmentManager());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void requestData() {
        // During a swipe refresh the list stays visible under the swipe spinner; only a first or
        // retried load hides it behind the loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public void onDataResponse(List<StaffObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The list is cleared and refilled, not reassigned, because the adapter was built around
        // this instance.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int status, boolean retry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        // With nothing shown yet, the error view replaces the list. With data already on screen,
        // the list stays visible and the message appears as a snackbar.
        if (mlist.size() == 0) {
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setupViewWithButton(status, message, retry, "Try Again");
        } else {
            CustomSnackBar.showSnackBar(recyclerview, message);
        }
    }

    @Override
    @OnClick(R.id.img_back2)
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_staff_listing;
    }
}
