/*
 * Grid adapter over the activity's shared list of attendance records, with each row drawn by
 * StaffAttendanceView. Each row's controls write straight into the record at that position: the
 * check boxes set the in or out verification status to "Y" or "N", and tapping the in or out area
 * opens a time picker whose result becomes the check-in or check-out time. Because the list is the
 * same object the activity holds, these edits are what the activity later saves.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.utils.customdialogs.timepicker.OnTimePicker;
import com.jalvivio.schoolapp.utils.customdialogs.timepicker.TimePickerDialog;

import java.util.List;

public class StaffAttendanceAdapter extends BaseAdapter<StaffAttendanceManagementObject> {


    public StaffAttendanceAdapter(Activity activity, List<StaffAttendanceManagementObject> mItemList) {
        super();
        // a and mItemList come from BaseAdapter; the list is kept by reference, not copied.
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_attendance, parent, false);
        return new StaffAttendanceView(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final StaffAttendanceView mHolder = (StaffAttendanceView) holder;
        // The row is filled before the listeners below are attached, so the initial checked state
        // set there does not go through them.
        mHolder.setupViews(mItemList.get(position), a);


        mHolder.cb_checkin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking writes "N" rather than clearing the value, so a toggled record always
                // carries an explicit status.
                if(isChecked){
                    mItemList.get(position).setInvstatus("Y");
                }else{
                    mItemList.get(position).setInvstatus("N");
                }
            }
        });

        mHolder.cb_checkout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mItemList.get(position).setOutvstatus("Y");
                }else{
                    mItemList.get(position).setOutvstatus("N");
                }
            }
        });

        // The holder is marked not recyclable, so RecyclerView does not reuse it for another
        // position while the flag is set.
        mHolder.setIsRecyclable(false);

        mHolder.layout_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(a, new OnTimePicker() {
                    @Override
                    public void onTimePicked(int hour, int minute) {
                        // The time is built as hour:minute:00 without zero padding, e.g. hour 9
                        // and minute 5 give "9:5:00"; notifyDataSetChanged then rebinds the rows
                        // so the new time shows.
                        mItemList.get(position).setCheckintime(hour+":"+minute+":00");
                        notifyDataSetChanged();
                    }
                });
            }
        });


        mHolder.layout_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TimePickerDialog(a, new OnTimePicker() {
                    @Override
                    public void onTimePicked(int hour, int minute) {
                        // Same format as the check-in time, stored as the check-out time.
                        mItemList.get(position).setCheckouttime(hour+":"+minute+":00");
                        notifyDataSetChanged();
                    }
                });
            }
        });



    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
