/*
 * Renders a list of ParentAttendanceObject entries as legend rows of one layout. The constructor
 * stores the list and activity in the BaseAdapter fields. onCreateViewHolder inflates a row into
 * LabelView, and onBindViewHolder copies one entry's colour, label, count and percentage into it,
 * resolving the colour through the activity.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;

import java.util.List;

/**
 * The legend of an attendance card: a coloured marker, the label, the count and its percentage.
 */
public class ManagementAttendanceSummaryAdapter extends BaseAdapter<ParentAttendanceObject> {

    public ManagementAttendanceSummaryAdapter(List<ParentAttendanceObject> mList, Activity activity) {
        this.mItemList = mList;
        this.a = activity;
    }

    static class LabelView extends RecyclerView.ViewHolder {
        CardView card_indicator;
        TextView tv_label, tv_count, tv_percent;

        LabelView(View itemView) {
            super(itemView);
            card_indicator = itemView.findViewById(R.id.card_indicator);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_percent = itemView.findViewById(R.id.tv_percent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_attendance_label, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelView view = (LabelView) holder;
        ParentAttendanceObject obj = mItemList.get(position);
        // getColor is treated as a colour resource id that ContextCompat.getColor resolves, not as
        // a ready colour value; an id with no matching resource throws
        // Resources.NotFoundException.
        view.card_indicator.setCardBackgroundColor(ContextCompat.getColor(a, obj.getColor()));
        view.tv_label.setText(obj.getLabel());
        view.tv_count.setText(obj.getCount());
        // The percent sign is added here, so getPercentage should hold the bare number; for
        // example, 75 shows as 75%.
        view.tv_percent.setText(obj.getPercentage() + "%");
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
