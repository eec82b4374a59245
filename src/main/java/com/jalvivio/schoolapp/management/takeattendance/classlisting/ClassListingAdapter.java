/*
 * RecyclerView adapter that draws each ClassSectionObject from the activity's list as a
 * ManagementAttendanceClassListView row. Row taps go to the presenter, which passes them back to
 * the activity.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

public class ClassListingAdapter extends BaseAdapter<ClassSectionObject> {
    ClassListingPresenter presenter;

    public ClassListingAdapter(List<ClassSectionObject> classSectionObjectList, Activity activity, ClassListingPresenter presenter) {
        // The list is shared, not copied: the activity refills it and calls notifyDataSetChanged,
        // and this adapter reads the new contents.
        this.mItemList = classSectionObjectList;
        this.a = activity;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_class_list, parent, false);
        return new ManagementAttendanceClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ManagementAttendanceClassListView classListView = (ManagementAttendanceClassListView) holder;
        final ClassSectionObject classSectionObject = mItemList.get(position);
        classListView.setupViews(classSectionObject);

        // Each bind sets a new listener that replaces the one from the row's previous item, so a
        // recycled row reports its current position and class id.
        classListView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onItemSelected(position, classSectionObject.getClassid());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
