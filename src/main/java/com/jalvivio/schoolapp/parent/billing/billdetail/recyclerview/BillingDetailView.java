/*
 * Row holder for one bill line item: setupViews puts the fee title in tv_field and the fee amount
 * in tv_amount, so both labels must already be bound when it runs.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail;

public class BillingDetailView extends BaseRecyclerView {

    @BindView(R.id.tv_field)
    TextView tv_field;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    public BillingDetailView(@NonNull View rv) {
        super(rv);
    }

    public void setupViews(BillDetail mBillDetailobject) {
        tv_field.setText(mBillDetailobject.getFeetitle());
        // The "/-" suffix is appended after the amount, so an amount of 1500 shows as "1500/-".
        tv_amount.setText(mBillDetailobject.getFeeamount()+ "/-");
    }
}
