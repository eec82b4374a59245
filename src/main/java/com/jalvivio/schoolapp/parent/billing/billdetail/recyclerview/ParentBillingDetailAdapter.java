/*
 * Shows a list of BillDetail rows in a RecyclerView. Each row is inflated from
 * row_parent_bill_detail and wrapped in a BillingDetailView, which is then filled from the item at
 * its position. The list is stored by reference, so later edits to it appear after a notify call.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail;

import java.util.List;

public class ParentBillingDetailAdapter extends BaseAdapter<BillDetail> {

    public ParentBillingDetailAdapter(Activity activity, List<BillDetail> mListmBillDetailobject) {
        this.a = activity;
        this.mItemList = mListmBillDetailobject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_parent_bill_detail, viewGroup, false);
        return new BillingDetailView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever builds BillingDetailView holders.
        BillingDetailView holder = (BillingDetailView) viewHolder;
        BillDetail mBillDetailobject = mItemList.get(i);
        holder.setupViews(mBillDetailobject);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
