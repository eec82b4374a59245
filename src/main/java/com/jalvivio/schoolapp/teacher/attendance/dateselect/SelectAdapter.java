/*
 * Shows the month-year choices as rows bound by SelectView and returns the tapped month to the
 * activity that started this screen. A tap puts the integer month and year into a result intent,
 * sets RESULT_OK and finishes the hosting activity.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.view.SelectView;

import java.util.List;

public class SelectAdapter extends BaseAdapter<SelectObject>{

    /**
     * activity and mItemList are inherited fields. The list is held by reference, so items added
     * to it later appear after a notify call.
     */
    public SelectAdapter(Activity activity, List<SelectObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_month_year, parent, false);
        return (new SelectView(v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectView)holder).setupViews(mItemList.get(position), activity);

        ((SelectView)holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent resultIntent = new Intent();
                // Callers read these extras as ints under the keys "month" and "year".
                resultIntent.putExtra("month",mItemList.get(position).getInt_month());
                resultIntent.putExtra("year",mItemList.get(position).getInt_year());
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
