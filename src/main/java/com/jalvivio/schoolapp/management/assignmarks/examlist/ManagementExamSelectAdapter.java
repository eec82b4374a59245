/*
 * Shows each exam type as a row. A tap opens the teacher listing screen with that exam's id and
 * name as extras. It reuses the class-list row layout and its holder, passing the exam name and
 * its selected flag.
 */
package com.jalvivio.schoolapp.management.assignmarks.examlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.teacherlist.ManagementTeacherListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;
import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * The exam types management enters marks for; a tap opens the teachers, carrying the exam.
 */
public class ManagementExamSelectAdapter extends BaseAdapter<ExamTypeObject> {

    public ManagementExamSelectAdapter(Activity activity, List<ExamTypeObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final, so the click listener below captures this row's exam object and not a position
        // that may later shift.
        final ExamTypeObject exam = mItemList.get(position);
        ((ClassListView) holder).setupViews(exam.getExamtypename(), exam.isSelected_status());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, ManagementTeacherListingActivity.class);
                // These extra keys are the contract with the next screen; renaming one here needs
                // the same change where it is read.
                intent.putExtra("exam_id", exam.getExamtypeid());
                intent.putExtra("exam_name", exam.getExamtypename());
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list the adapter was built with; changes to that list show only after the
        // adapter is notified.
        return mItemList.size();
    }
}
