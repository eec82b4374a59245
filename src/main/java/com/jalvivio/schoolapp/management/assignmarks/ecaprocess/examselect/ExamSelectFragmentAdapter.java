/*
 * Reuses ExamSelectAdapter's rows for the exam list and adds a click handler to each row that
 * reports its position to the fragment through ExamSelectContractor.View.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectContractor;

import java.util.List;

public class ExamSelectFragmentAdapter extends ExamSelectAdapter {
    ExamSelectContractor.View pview;

    public ExamSelectFragmentAdapter(Activity activity, List<ExamTypeObject> mItemList) {
        super(activity, mItemList);
    }

    public ExamSelectFragmentAdapter(Activity activity, List<ExamTypeObject> mItemList, ExamSelectContractor.View pview) {
        super(activity, mItemList);
        this.a = activity;
        this.mItemList = mItemList;
        this.pview = pview;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, then the row is redrawn as a ClassListView with the exam
        // name and selection flag; the cast assumes the base adapter creates ClassListView
        // holders.
        super.onBindViewHolder(holder, position);
        ClassListView classListView = (ClassListView) holder;
        classListView.setupViews(mItemList.get(position).getExamtypename(), mItemList.get(position).isSelected_status());
        // Captures the position at bind time; notifyDataSetChanged rebinds every row, so the
        // captured index matches the refilled list.
        classListView.itemView.setOnClickListener(view -> pview.onItemSelect(position));

    }
}
