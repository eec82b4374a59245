/*
 * Turns each StaffAttendanceReportObject in the supplied list into a row_staff_attendance_report
 * card and reports taps back to the screen's View by position. The list is held by reference, so
 * its owner changes the contents in place and calls notifyDataSetChanged instead of handing over a
 * new list.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class StaffAttendanceReportAdapter extends BaseAdapter<StaffAttendanceReportObject>{

    StaffAttendanceReportListContractor.View view;

    public StaffAttendanceReportAdapter(Activity context, List<StaffAttendanceReportObject> list, StaffAttendanceReportListContractor.View view){
        a = context;
        mItemList = list;
        this.view = view;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_attendance_report, parent, false);
        StaffAttendanceReportView item = new StaffAttendanceReportView(view);
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaffAttendanceReportView rowHolder = (StaffAttendanceReportView) holder;
        rowHolder.setupViews(mItemList.get(position));

        // The position is captured at bind time, and onItemClick uses it to index the same list
        // the activity owns, so it matches only while rows are re-bound after each change.
        rowHolder.card_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
