/*
 * Shows a list of attendance records in a RecyclerView, inflating one row per record and passing
 * it to a SelfAttendanceView to fill in. The list is the caller's own instance, so changes the
 * caller makes to it appear after notifyDataSetChanged.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class SelfAttendanceAdapter extends BaseAdapter<SelfAttendanceObject> {

    public SelfAttendanceAdapter(Activity activity, List<SelfAttendanceObject> mList) {
        this.activity = activity;
        this.mItemList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_self_attendance, parent, false);
        return new SelfAttendanceView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelfAttendanceView selfAttendanceView = (SelfAttendanceView) holder;
        selfAttendanceView.setupViews(mItemList.get(position));
        // Rows are never reused, because the margins below are only ever hidden and never shown
        // again. A reused holder from the first or last position would otherwise carry an
        // invisible margin into a middle row.
        selfAttendanceView.setIsRecyclable(false);
        if (position == 0) {
            selfAttendanceView.top_margin.setVisibility(View.INVISIBLE);
        }
        if (position == mItemList.size()-1){
            selfAttendanceView.bottom_margin.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
