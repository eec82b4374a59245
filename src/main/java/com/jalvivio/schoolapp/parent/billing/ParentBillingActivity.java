/*
 * Screen listing the student's bills. On creation it builds the list with an adapter bound to
 * mlist, then asks ParentBillingPresenter for data. Exactly one of three states is visible at a
 * time: loader, list or error view. A successful response refills mlist in place and shows the
 * list. An error shows the error view, and tapping it runs requestData again.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ParentBillingActivity extends BaseActivity implements ParentBillingContractor.View {

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.error_view) CustomErrorView error_view;
    @BindView(R.id.loader) AVLoadingIndicatorView loader;
    @BindView(R.id.layout_recyclerview) LinearLayout layout_recyclerview;

    ParentBillingAdapter adapter;

    ParentBillingPresenter presenter;
    /**
     * The same list instance is given to the adapter, so it must be changed in place, never
     * reassigned.
     */
    List<ParentBIllingSummaryObject> mlist = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        presenter = new ParentBillingPresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();
    }

    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter is created before the first request, so a response always finds it ready.
        adapter = new ParentBillingAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the list and the error view and shows the loader. It runs once at start and again on
     * each tap of the error view.
     */
    public void requestData(){
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        layout_recyclerview.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    @OnClick(R.id.take_me_back) public void goBack() {
        this.finish();
    }

    @Override
    public void onResponseSuccess(List<ParentBIllingSummaryObject> mlist) {
        // clear and addAll keep the adapter's reference valid; assigning a new list would leave
        // the adapter showing old rows.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
        layout_recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseError(String message, int image) {
        error_view.setVisibility(View.VISIBLE);
        layout_recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setError(image,message, true);
        // The listener is set on every error; each set replaces the previous one, so one tap sends
        // one retry.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_billing_parent;
    }
}
