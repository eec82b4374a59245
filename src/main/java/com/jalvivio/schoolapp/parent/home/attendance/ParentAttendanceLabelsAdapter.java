/*
 * Lists the present and absent summary rows under the attendance chart, one ValueLabelView per
 * ParentAttendanceObject.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class ParentAttendanceLabelsAdapter extends BaseAdapter<ParentAttendanceObject> {

    /**
     * Keeps a reference to the caller's list, so when ParentAttendanceRv clears and refills it and
     * calls notifyDataSetChanged, the rows follow.
     */
    public ParentAttendanceLabelsAdapter(List<ParentAttendanceObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_attendance_labels, parent, false);
        return new ValueLabelView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ValueLabelView valueLabelView = (ValueLabelView) holder;
        ParentAttendanceObject obj=mItemList.get(position);
        // Arguments go in the order percentage, label, count, color, matching
        // ValueLabelView.setupViews; the color is a color resource id.
        valueLabelView.setupViews(obj.getPercentage(),obj.getLabel(),obj.getCount(),obj.getColor());

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
