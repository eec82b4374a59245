/*
 * Turns a list of student attendance records into RecyclerView rows of a single layout. The
 * constructor stores the caller's list and activity in the fields inherited from BaseAdapter.
 * onCreateViewHolder inflates a row and caches its three text views in StudentView, and
 * onBindViewHolder fills them for one position, using the activity to resolve the status colour.
 * The row count follows the list's size at each call.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * One card per student: name, roll number and whether the student was present that day.
 */
public class AttendanceStudentListingAdapter extends BaseAdapter<StudentAttendaneObject> {

    /**
     * The list is kept by reference, not copied, so later changes to it appear once the adapter is
     * notified.
     */
    public AttendanceStudentListingAdapter(List<StudentAttendaneObject> mList, Activity activity) {
        this.a = activity;
        this.mItemList = mList;
    }

    static class StudentView extends RecyclerView.ViewHolder {
        TextView tv_name, tv_roll, tv_status;

        StudentView(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_roll = itemView.findViewById(R.id.tv_roll);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_student_listing, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentView view = (StudentView) holder;
        StudentAttendaneObject obj = mItemList.get(position);
        view.tv_name.setText(obj.getStudentname());
        view.tv_roll.setText("Roll no. " + obj.getRollnumber());
        // A null status, as when the reply omits attendancestatus, fails Boolean.TRUE.equals and
        // so shows as Absent rather than throwing on unboxing.
        boolean present = Boolean.TRUE.equals(obj.getAttendancestatus());
        view.tv_status.setText(present ? "Present" : "Absent");
        view.tv_status.setTextColor(ContextCompat.getColor(a, present ? R.color.attendance_present_color : R.color.attendance_absent_color));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
