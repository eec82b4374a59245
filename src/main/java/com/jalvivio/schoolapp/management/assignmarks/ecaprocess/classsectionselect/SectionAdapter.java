/*
 * RecyclerView adapter for the section picker dialog. It reuses row_class_list and ClassListView
 * to show each section name, and reports a tapped position to onSectionSelect. The list is the
 * fragment's seclist, held by reference.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

public class SectionAdapter extends BaseAdapter<ClassSectionObject> {


    ClassListingContractor.View pview;


    public SectionAdapter(Activity activity, List<ClassSectionObject> mItemList, ClassListingContractor.View pview) {
        this.a = activity;
        this.mItemList = mItemList;
        this.pview = pview;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the class row layout and holder, so section rows look like class rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ClassListView holder= (ClassListView) viewHolder;
        // Shows the combined class-section name from each ClassSectionObject.
        holder.setupViews( mItemList.get(position).getClasssectionname());

        //click
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position indexes the same seclist that the fragment reads in
                // onSectionSelect.
                pview.onSectionSelect(position);

            }

        });
    }


    @Override
    public int getItemCount() {
        // The count follows the shared seclist, which the fragment refills before building this
        // adapter.
        return mItemList.size();
    }


}
