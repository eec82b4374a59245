/*
 * Feeds a list of received feedbacks into rows of one layout, all using the shared
 * ReceivedFeedbackView holder. Creating a row inflates the layout and builds the holder; binding a
 * row hands its item to setupViews.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackView;

import java.util.List;

/**
 * Lists the feedbacks sent to the school. The list is the fragment's own, kept by reference.
 */
public class ForSchoolFeedbackAdapter extends BaseAdapter<ReceivedFeedbackObject> {

    public ForSchoolFeedbackAdapter(Activity activity, List<ReceivedFeedbackObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_received_feedback, parent, false);
        return new ReceivedFeedbackView(view);
    }

    /**
     * Passes false, so setupViews hides the receiver name and action status lines on every row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReceivedFeedbackView) holder).setupViews(mItemList.get(position), false);
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so items added to the shared list are counted once the
        // adapter is notified.
        return mItemList.size();
    }
}
