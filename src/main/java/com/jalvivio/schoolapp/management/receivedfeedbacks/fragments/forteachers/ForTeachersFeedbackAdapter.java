/*
 * Turns a list of ReceivedFeedbackObject entries into RecyclerView rows. Each row is inflated from
 * row_received_feedback and filled by ReceivedFeedbackView.setupViews. The type given at
 * construction decides one flag, passed on every bind: it is true unless type equals "teacher".
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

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
 * Lists feedbacks sent to teachers. Management sees whom each one is for and the action taken;
 * with type "teacher" (a teacher's own feedbacks) those two lines are left out.
 */
public class ForTeachersFeedbackAdapter extends BaseAdapter<ReceivedFeedbackObject> {
    /**
     * Starts empty, so the two-argument constructor leaves the flag true. A null passed to the
     * three-argument constructor makes every bind throw, because equals is called on it.
     */
    String type = "";

    public ForTeachersFeedbackAdapter(List<ReceivedFeedbackObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    public ForTeachersFeedbackAdapter(List<ReceivedFeedbackObject> mItemList, Activity activity, String type) {
        this(mItemList, activity);
        // Delegating first keeps the list and activity assignment in one place; type is then set
        // over the empty default.
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_received_feedback, parent, false);
        return new ReceivedFeedbackView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReceivedFeedbackView) holder).setupViews(mItemList.get(position), !type.equals("teacher"));
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so adding or removing items shows only after the
        // adapter is notified.
        return mItemList.size();
    }
}
