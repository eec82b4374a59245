/*
 * Binds one list row to the account-summary presenter: setupViews creates the presenter and starts
 * a load, and the two callbacks fill the status line and the amount fields. requestData uses the
 * presenter that setupViews creates, so setupViews must run first.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class ManagementAccountingSummaryView extends BaseRecyclerView implements ManagementAccountSummaryContractor.View {

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;

    @BindView(R.id.tv_collection)
    TextView tv_collection;

    @BindView(R.id.tv_remaining)
    TextView tv_remaining;

    @BindView(R.id.tv_remaining_caption)
    TextView tv_remaining_caption;

    @BindView(R.id.tv_status)
    TextView tv_status;


    ManagementAccountSummaryPresenter presenter;

    public ManagementAccountingSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity activity){
        // The application context is passed, so the presenter does not keep a reference to the
        // activity.
        presenter = new ManagementAccountSummaryPresenter(activity.getApplicationContext(), this);
        requestData();
    }

    public void requestData(){
        presenter.requestData();
        // The loading text stays until onResponse or onErrorResponse replaces it.
        tv_status.setText("Accounts is loading please wait...");
    }

    @Override
    public void onResponse(ManagementAccountSummaryObject mManagementAccountSummaryObject, String day) {
        tv_status.setText("Accounts summary ("+day+")");
        loadDataToViews(mManagementAccountSummaryObject);
    }

    @Override
    public void onErrorResponse(String error) {
        tv_status.setText(error);
    }

    public void loadDataToViews(ManagementAccountSummaryObject mAccountSummaryObject){
        // Concatenating with an empty string turns each int into its decimal text.
        tv_total_amount.setText(""+mAccountSummaryObject.getBillamount());
        tv_collection.setText(""+mAccountSummaryObject.getRecieptamount());
        tv_remaining.setText(""+mAccountSummaryObject.getRemeningamount());
        // Values above 99999 (six or more digits, e.g. 100000) shrink that field to 24 scaled
        // pixels; 99999 keeps the layout's size.
        if(mAccountSummaryObject.getBillamount() > 99999){
            tv_total_amount.setTextSize(24f);
        }

        if(mAccountSummaryObject.getRecieptamount() > 99999){
            tv_collection.setTextSize(24f);
        }

        if(mAccountSummaryObject.getRemeningamount() > 99999){
            tv_remaining.setTextSize(24f);
        }
        // Only a positive remainder is labelled CR; zero and negative values, e.g. 0 or -500, get
        // the DR caption.
        if(mAccountSummaryObject.getRemeningamount() > 0){
            tv_remaining_caption.setText("Remaining Amount(CR)");
        }else{
            tv_remaining_caption.setText("Remaining Amount(DR)");
        }

    }
}
