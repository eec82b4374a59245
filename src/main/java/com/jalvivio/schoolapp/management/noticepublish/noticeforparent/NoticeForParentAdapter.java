/*
 * Shows a grid of students whose selection the user toggles, keeping that selection on each
 * StudentObject in the shared list. onBindViewHolder shows the tick from the item's flag and
 * attaches a click listener. The listener flips the flag, updates the tick at once and reports the
 * change to the presenter.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Student cells of the notice receiver grid; a tap selects or unselects the student and tells the
 * presenter.
 */
public class NoticeForParentAdapter extends BaseAdapter<StudentObject> {
    /**
     * Receives onItemSelect or onUnSelect after every tap, so it must be non-null before any row
     * is tapped.
     */
    NoticeForParentSelectPresenter presenter;

    public NoticeForParentAdapter(Activity a, List<StudentObject> mItemList, NoticeForParentSelectPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReceiverView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_receiver, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReceiverView row = (ReceiverView) holder;
        final StudentObject obj = mItemList.get(position);
        row.tv_name.setText(obj.getStudentname());
        // INVISIBLE rather than GONE keeps the tick's space, so the cell layout does not shift
        // when the tick toggles.
        row.img_tick.setVisibility(obj.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // A new listener is attached on every bind, replacing the recycled view's previous one, so
        // a tap acts on the item now shown.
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
