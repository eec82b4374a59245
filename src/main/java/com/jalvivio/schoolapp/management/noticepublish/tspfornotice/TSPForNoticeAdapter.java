/*
 * Shows a grid of teachers whose selection the user toggles, storing it in each
 * TeacherListingObject of the shared list. onBindViewHolder builds the name from the first and
 * last names, shows the tick from the item's flag and attaches a click listener. The listener
 * flips the flag, redraws the tick and reports the change to the presenter.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * Teacher cells of the notice receiver grid; a tap selects or unselects the teacher and tells the
 * presenter.
 */
public class TSPForNoticeAdapter extends BaseAdapter<TeacherListingObject> {
    /**
     * Told of every tap through onItemSelect or onUnSelect; the adapter only reports taps and does
     * not count selections itself.
     */
    TSPForNoticePresenter presenter;

    public TSPForNoticeAdapter(List<TeacherListingObject> mItemList, Activity a, TSPForNoticePresenter presenter) {
        this.mItemList = mItemList;
        this.a = a;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReceiverView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_receiver, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReceiverView row = (ReceiverView) holder;
        final TeacherListingObject obj = mItemList.get(position);
        // The two parts are joined with a single space, and a null part prints as "null"; for
        // example, first name "A" with no last name shows "A null".
        row.tv_name.setText(obj.getFirstname() + " " + obj.getLastname());
        row.img_tick.setVisibility(obj.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Set again on every bind so that a recycled cell's listener acts on the item at its new
        // position; the tick is updated directly because the adapter is not notified.
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obj.setSelected(!obj.isSelected());
                row.img_tick.setVisibility(obj.isSelected() ? View.VISIBLE : View.INVISIBLE);
                if (obj.isSelected()) {
                    presenter.onItemSelect();
                } else {
                    presenter.onUnSelect();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ReceiverView extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_tick;

        ReceiverView(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_tick = itemView.findViewById(R.id.img_tick);
        }
    }
}
