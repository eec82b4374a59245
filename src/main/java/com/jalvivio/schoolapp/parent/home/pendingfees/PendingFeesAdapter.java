/*
 * Lists pending fee items with one row_parent_bill_detail row per BillingIndividualItemObject,
 * showing its title and its amount followed by "/-". The list and the activity are kept in fields
 * inherited from BaseAdapter, and the row count is the list's size.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.List;

/**
 * The pending fee items: title and amount.
 */
public class PendingFeesAdapter extends BaseAdapter<BillingIndividualItemObject> {

    public PendingFeesAdapter(List<BillingIndividualItemObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_bill_detail, parent, false);
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract,
        // so each row's text views are looked up by id on every bind instead of being cached.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An amount of 1500 is shown as "1500/-".
        BillingIndividualItemObject item = mItemList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_field)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_amount)).setText(item.getAmount() + "/-");
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
