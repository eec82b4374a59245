package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;
import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Lists exam types by name, one ClassListView row each, with the tick on the selected one. The
 * list is the screen's own, kept by reference.
 */
public class ExamSelectAdapter extends BaseAdapter<ExamTypeObject> {

    public ExamSelectAdapter(Activity activity, List<ExamTypeObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ClassListView) holder).setupViews(mItemList.get(position).getExamtypename(), mItemList.get(position).isSelected_status());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
