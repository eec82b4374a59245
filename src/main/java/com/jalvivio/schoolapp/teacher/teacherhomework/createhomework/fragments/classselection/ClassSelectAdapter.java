/*
 * Shows each ClassSubjectObject as "class (section)" with its subject, and shows a tick only when
 * the object's status flag is true. A tap sends the row's position to the presenter. The adapter
 * never changes status itself, so which row looks selected depends entirely on the flags in the
 * shared list when the list is rebound.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.app.Activity;
import android.support.annotation.NonNull;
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
 * The teacher's classes and subjects; the selected row shows a tick.
 */
public class ClassSelectAdapter extends BaseAdapter<ClassSubjectObject> {
    ClassSelectPresenter presenter;

    public ClassSelectAdapter(Activity a, List<ClassSubjectObject> mItemList, ClassSelectPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_class_subject, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position is final so the click listener below can capture the index this row had when it
        // was bound.
        ClassSubjectObject obj = mItemList.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_class)).setText(obj.getClassname() + " (" + obj.getSectionname() + ")");
        ((TextView) v.findViewById(R.id.tv_subject)).setText(obj.getSubjectname());
        ((ImageView) v.findViewById(R.id.img_tick)).setVisibility(obj.isStatus() ? View.VISIBLE : View.INVISIBLE);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is sent rather than the object, so the receiver must look the item up
                // in the same list this adapter shows.
                presenter.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
