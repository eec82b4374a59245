/*
 * Feeds class-section rows into a RecyclerView. Each row inflates row_teacher_class_section_view,
 * and a TeacherTitleClassSectionView fills its two labels from one item. A tap on a row is passed
 * back to the contract view as an index into the list.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class TeacherTitleClassSectionAdapter extends BaseAdapter<TeacherTitleClassSectionObject> {


    TeacherTitleClassSectionContractor.View pview;

    /**
     * Keeps the caller's list instance, so the owner must change that same list in place and
     * notify the adapter for rows to update.
     */
    public TeacherTitleClassSectionAdapter(List<TeacherTitleClassSectionObject> mItemList, Activity activity, TeacherTitleClassSectionContractor.View pview) {
        this.a = activity;
        this.mItemList = mItemList;
        this.pview = pview;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_class_section_view, parent, false);
        return new TeacherTitleClassSectionView(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TeacherTitleClassSectionView pholder = (TeacherTitleClassSectionView) holder;
        pholder.setupViews(mItemList.get(position));
        pholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound; the view looks the item up
                // in its own list.
                pview.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
