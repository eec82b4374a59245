/*
 * Shows one row per class from the list it shares with the activity. Each row is filled with the
 * class name and its counts, and a tap passes the class id, section id and class name to the
 * presenter.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class AttendanceClassListingAdapter extends BaseAdapter<AttendanceClassListingObject> {

    AttendanceClassListingPresenter presenter;

    public AttendanceClassListingAdapter(Activity activity, List<AttendanceClassListingObject> mList, AttendanceClassListingPresenter presenter){

        this.a = activity;
        // Keeps the caller's list by reference. The activity changes that list in place and then
        // notifies the adapter.
        this.mItemList = mList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendanceclasslist,parent,false);
        return new AttendanceClassListingView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final AttendanceClassListingView view = (AttendanceClassListingView) holder;
        final AttendanceClassListingObject obj = mItemList.get(position);
        // Counts are passed as raw strings; the row parses them and handles nulls itself.
        view.setupViews(obj.getClassname(),obj.getPresentstudents(),obj.getAbsentstudents(),obj.getTotalstudent());

        // A new listener is set on every bind and captures this position's object. A recycled row
        // therefore reports the item it now shows, not the one it showed before.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onItemClick(obj.getClassid(),obj.getSectionid(),obj.getClassname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
