/*
 * Lists the leading students of a ranking in a RecyclerView, with each row's 1-based position,
 * full name and obtained marks. Rows appear in the order the list is given, since the adapter does
 * no sorting, and item_count caps how many rows are shown.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * The first item_count students of a ranking (sorted by theory marks): rank, name and marks.
 */
public class MarksTopPerformersAdapter extends BaseAdapter<StudentList> {
    /**
     * Upper bound on rows shown; ViewAllRankingActivity passes the full list size, so there every
     * student appears.
     */
    int item_count;

    public MarksTopPerformersAdapter(List<StudentList> mItemList, Activity a, int item_count) {
        this.a = a;
        this.mItemList = mItemList;
        this.item_count = item_count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; a bare anonymous
        // holder is enough because the row's views are looked up again on each bind.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_rank, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The rank shown is position + 1, so it is correct only if the list arrives sorted;
        // position 0 shows rank 1.
        StudentList s = mItemList.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_rank)).setText(String.valueOf(position + 1));
        ((TextView) v.findViewById(R.id.tv_name)).setText(s.getFirstname() + " " + s.getLastname());
        ((TextView) v.findViewById(R.id.tv_marks)).setText(String.valueOf(s.getObtaintmarks()));
    }

    @Override
    public int getItemCount() {
        // Capping at the list size means a large item_count never asks for an index past the end:
        // item_count 5 with 3 students gives 3 rows.
        return Math.min(item_count, mItemList.size());
    }
}
