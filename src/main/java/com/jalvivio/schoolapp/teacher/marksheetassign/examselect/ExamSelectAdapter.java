/*
 * Lists exam types using the ClassListView holder from the attendance class listing, and starts
 * ClassSelectActivity for the exam that was tapped. The adapter keeps no presenter: navigation
 * happens directly in the click listener, through the activity stored in a.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;

import java.util.List;

/**
 * The exam types to enter marks for; a tap opens the teacher's classes and subjects of that exam.
 */
public class ExamSelectAdapter extends BaseAdapter<ExamTypeObject> {

    public ExamSelectAdapter(Activity a, List<ExamTypeObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the listener opens the exam bound to this row.
        final ExamTypeObject exam = mItemList.get(position);
        ClassListView v = (ClassListView) holder;
        // Passes the exam name and its selected_status flag; ClassListView decides how to show
        // them.
        v.setupViews(exam.getExamtypename(), exam.isSelected_status());
        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen receives the exam's id and name, plus a condition extra that is
                // always the literal "teacher" for taps from this list.
                Intent intent = new Intent(a, ClassSelectActivity.class);
                intent.putExtra("exam_id", exam.getExamtypeid());
                intent.putExtra("exam_name", exam.getExamtypename());
                intent.putExtra("condition", "teacher");
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
