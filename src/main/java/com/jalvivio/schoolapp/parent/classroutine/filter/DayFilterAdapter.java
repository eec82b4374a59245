/*
 * Shows the day filter's days as rows coloured by each item's selected flag. A tap only forwards
 * the row position to the presenter. The adapter never changes a flag itself, so a new highlight
 * appears only after the list's flags are changed and the adapter is refreshed.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.DayFilterObject;

import java.util.List;

/**
 * The days of the day filter; the selected one is highlighted, a tap selects another.
 */
public class DayFilterAdapter extends BaseAdapter<DayFilterObject> {
    DayFilterContractor.Presenter presenter;

    /**
     * Keeps the caller's list by reference, so flag changes made to that list show up on the next
     * bind.
     */
    public DayFilterAdapter(List<DayFilterObject> mItemList, Activity activity, DayFilterContractor.Presenter presenter) {
        this.mItemList = mItemList;
        this.a = activity;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_filter, parent, false);
        // An empty anonymous holder; the day text view is looked up by id on every bind instead of
        // being cached.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView tv_day = (TextView) holder.itemView.findViewById(R.id.tv_day);
        DayFilterObject object = mItemList.get(position);
        tv_day.setText(object.getTitle());
        // A selected day uses active_color; any other day uses lighter_inactive_color.
        tv_day.setBackgroundColor(ContextCompat.getColor(a, object.isSelected_status() ? R.color.active_color : R.color.lighter_inactive_color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter receives the position captured when this row was last bound.
                presenter.onItemSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
