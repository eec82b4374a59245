/*
 * RecyclerView adapter that lists classes by name in row_class_list rows, using ClassListView
 * holders. It reports a tapped row's position to the ClassListingContractor.View callback. The
 * list is held by reference, so the caller's clear, addAll and notifyDataSetChanged change what is
 * displayed.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;

import java.util.List;

public class ClassListFragmentAdapter extends BaseAdapter<ClassOnlyFilterObject> {


    /**
     * Receives row taps; in this package the owner is ClassListingFragment.
     */
    ClassListingContractor.View pview;


    public ClassListFragmentAdapter(Activity activity, List<ClassOnlyFilterObject> mItemList, ClassListingContractor.View pview) {
        this.a = activity;
        // Stores the caller's list itself rather than a copy, so the adapter and the fragment
        // share one list.
        this.mItemList = mItemList;
        this.pview = pview;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder only creates ClassListView holders.
        ClassListView holder= (ClassListView) viewHolder;
        holder.setupViews( mItemList.get(position).getClassname());

        //click
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured at bind time and passed on; the fragment uses it as an
                // index into its own list to get the class id.
                pview.onItemSelected(position);

            }

        });
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so it is current only after the owner calls
        // notifyDataSetChanged.
        return mItemList.size();
    }


}
