/*
 * Shows the fee lines of one bill. activityCreated first builds the presenter, then setupViews
 * reads the bill from the intent and attaches the adapter over mlist. Only after both does
 * requestData run, since it needs the presenter and the bill number. The presenter answers through
 * onResponse or onResponseError, which switch visibility between the content layout, the loader
 * and the error view. The error view retries by calling requestData again.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject;
import com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview.ParentBillingDetailAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentBillDetailActivity extends BaseActivity implements ParentBillDetailContractor.View {

    ParentBilldetailPresenter presenter;

    ParentBillingDetailAdapter adapter;
    /**
     * This list object is handed to the adapter in setupViews, so onResponse refills it in place
     * rather than assigning a new list.
     */
    List<BillDetail> mlist = new ArrayList<>();

    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @BindView(R.id.tv_org_name)
    TextView tv_org_name;

    @BindView(R.id.img_organization)
    CircleImageView img_organization;
    @BindView(R.id.tv_org_address)
    TextView tv_org_address;
    @BindView(R.id.tv_bill_month)
    TextView tv_bill_month;

    @BindView(R.id.tv_bill_number)
    TextView tv_bill_number;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_issue_date)
    TextView tv_issue_date;

    ParentBIllingSummaryObject parentBIllingSummaryObject;

    @Override
    protected void activityCreated() {
        pageTitle("", true);
        presenter = new ParentBilldetailPresenter(this, getActivityContext().getApplicationContext());

        setupViews();
        requestData();
    }

    private void setupViews() {
        // Expects a ParentBIllingSummaryObject under the "obj" extra. If the extra is absent, the
        // cast yields null and the next line throws.
        parentBIllingSummaryObject = (ParentBIllingSummaryObject) getIntent().getSerializableExtra("obj");
        tv_bill_number.setText("Bill no: " + parentBIllingSummaryObject.getBillnumber());

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ParentBillingDetailAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);

    }

    public void requestData() {
        // Content and error are hidden while the loader shows, so a retry from the error view
        // starts from the same state as the first request.
        layout_content.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);

        presenter.requestData(parentBIllingSummaryObject.getBillnumber());
    }

    @OnClick(R.id.take_me_back)
    public void closeActivity() {
        finish();
    }


    @Override
    public void onResponse(List<BillDetail> list, String billperiod, float total) {
        layout_content.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);

        // Clear followed by addAll replaces the rows, so a response after a retry does not append
        // duplicate lines.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        tv_bill_month.setText("The issued bill is for the month of " + billperiod);
        // The int cast truncates, so a total of 1250.75 shows as "Total: 1250/-".
        tv_total.setText("Total: " + (int) total + "/-");
    }

    @Override
    public void onResponseError(String message, int errorCode) {
        error_view.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);

        // The errorCode received here is the presenter's requestId value, not the HTTP status.
        error_view.setError(errorCode, message, true);
        // A tap anywhere on the error view re-runs requestData, which hides the error view again.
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
        return R.layout.activity_parent_bill_detail;
    }
}
