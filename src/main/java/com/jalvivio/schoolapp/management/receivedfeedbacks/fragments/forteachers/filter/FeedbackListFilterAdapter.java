/*
 * Shows FeedbackListFilterObject rows in the filter sheet through FeedbackListFilterView and
 * passes each tap to FeedbackListFilterPresenter. The presenter decides what a selection means.
 * The adapter keeps no selection state of its own; the tick comes from each object's status.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The filter sheet's rows. A tap goes to the presenter with the row's position.
 */
public class FeedbackListFilterAdapter extends BaseAdapter<FeedbackListFilterObject> {
    FeedbackListFilterPresenter presenter;

    public FeedbackListFilterAdapter(Activity activity, List<FeedbackListFilterObject> mItemList, FeedbackListFilterPresenter presenter) {
        this.a = activity;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feedback_filter, parent, false);
        return new FeedbackListFilterView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((FeedbackListFilterView) holder).setupViews(mItemList.get(position));
        // A new listener is set on every bind. It replaces the one left from the row's earlier
        // position when the holder is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. If rows are inserted or removed
                // without a rebind, the presenter gets a stale index.
                presenter.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
