/*
 * Shows the exam types as rows, reusing the day filter's row layout. Each row is coloured by the
 * type's selected flag. A tap sends the exam type id, name and row position to the presenter; no
 * selection changes inside the adapter, so the caller must update the flags and refresh for the
 * highlight to move.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * The exam types of the exam filter; the selected one is highlighted, a tap selects another.
 */
public class ExamFilterAdapter extends BaseAdapter<ExamTypeObject> {
    ExamFilterContractor.Presenter presenter;

    /**
     * The list is stored by reference, so changes the caller makes to the flags are seen on the
     * next bind.
     */
    public ExamFilterAdapter(List<ExamTypeObject> mItemList, Activity activity, ExamFilterContractor.Presenter presenter) {
        this.mItemList = mItemList;
        this.a = activity;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_filter, parent, false);
        // An empty anonymous holder; the text view is looked up by id on each bind.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ExamTypeObject object = mItemList.get(position);
        TextView tv_day = (TextView) holder.itemView.findViewById(R.id.tv_day);
        tv_day.setText(object.getExamtypename());
        // A selected exam type uses active_color; the rest use lighter_inactive_color.
        tv_day.setBackgroundColor(ContextCompat.getColor(a, object.isSelected_status() ? R.color.active_color : R.color.lighter_inactive_color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the values of the item bound at this position, captured when the row was
                // bound.
                presenter.onItemClick(object.getExamtypeid(), object.getExamtypename(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
