/*
 * RecyclerView adapter for the bill list. Each row uses ParentBillingSummaryView. A tap opens
 * ParentBillDetailActivity with the row object only when its debit is null or exactly "0"; taps on
 * other rows do nothing.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailActivity;

import java.util.List;

public class ParentBillingAdapter extends BaseAdapter<ParentBIllingSummaryObject> {


    /**
     * a and mItemList live in BaseAdapter. The list is held by reference, so the activity's
     * in-place changes show after notifyDataSetChanged.
     */
    public ParentBillingAdapter(Activity a, List<ParentBIllingSummaryObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_billing_summary, parent, false);
        return new ParentBillingSummaryView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ParentBillingSummaryView v = (ParentBillingSummaryView)holder;
        v.setupViews(mItemList.get(position));

        // A new listener is attached on every bind. It captures the position given at bind time
        // and reads the list entry at that position when tapped.
        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same null-or-"0" test the row view uses for its light red indicator,
                // so only light red rows respond to a tap.
                if(mItemList.get(position).getDramount() == null || mItemList.get(position).getDramount().equals("0")){
                    Intent in = new Intent(a,ParentBillDetailActivity.class);
                    // The whole row object travels as a Serializable extra under the key "obj".
                    in.putExtra("obj", mItemList.get(position));
                    a.startActivity(in);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
