/*
 * Shows the list of staff-attendance records as grid cells and reports taps on a cell back to the
 * view by position. It holds the very list the activity toggles, so after the activity calls
 * `notifyDataSetChanged`, each rebind picks up the current checked flag.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import java.util.List;

public class NotifyForAttendanceAdapter extends BaseAdapter<StaffAttendanceManagementObject> {

    /**
     * This is the contract callback that receives taps; it is the activity itself.
     */
    NotifyForAttendanceContractor.View view ;
    public NotifyForAttendanceAdapter(List<StaffAttendanceManagementObject> mItemList, Activity context, NotifyForAttendanceContractor.View view) {
        // The list is stored by reference, not copied, so changes the activity makes to item flags
        // appear here on the next bind.
        this.mItemList = mItemList;
        this.a = context;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with `attachToRoot` false, because the RecyclerView attaches the row
        // itself.
        viewHolder = new NotifyForAttendanceView(inflater.inflate(R.layout.row_attendance_notify, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NotifyForAttendanceView)holder).setupViews(mItemList.get(position));
        // The position is captured at bind time and sent back unchanged, so the activity indexes
        // the same list with it.
        final int pos = position;
        ((NotifyForAttendanceView)holder).setIsRecyclable(false);
        ((NotifyForAttendanceView)holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onItemclicked(pos);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows the shared list; an empty list yields zero cells, and the activity
        // then shows its empty state.
        return mItemList.size();
    }

}
