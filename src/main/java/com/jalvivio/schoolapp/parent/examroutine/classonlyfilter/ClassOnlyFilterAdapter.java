/*
 * Shows the class filter's classes as rows, reusing the day filter's row layout and its tv_day
 * text view. Each row is coloured by the item's selected flag. A tap forwards the class id, name
 * and position to the presenter; the adapter itself never changes which item is selected.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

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
 * The classes of the class filter; the selected one is highlighted, a tap selects another.
 */
public class ClassOnlyFilterAdapter extends BaseAdapter<ClassOnlyFilterObject> {
    ClassOnlyFilterContractor.Presenter presenter;

    /**
     * The activity comes first here, unlike the other filter adapters; the list is kept by
     * reference.
     */
    public ClassOnlyFilterAdapter(Activity activity, List<ClassOnlyFilterObject> mItemList, ClassOnlyFilterContractor.Presenter presenter) {
        this.a = activity;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_filter, parent, false);
        // An empty anonymous holder; tv_day is found by id on every bind.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClassOnlyFilterObject object = mItemList.get(position);
        TextView tv_day = (TextView) holder.itemView.findViewById(R.id.tv_day);
        tv_day.setText(object.getClassname());
        // Selected classes use active_color; others use lighter_inactive_color.
        tv_day.setBackgroundColor(ContextCompat.getColor(a, object.isSelected() ? R.color.active_color : R.color.lighter_inactive_color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and name come from the item bound at this position, captured as final
                // when the row was bound.
                presenter.onItemClick(object.getClassid(), object.getClassname(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
