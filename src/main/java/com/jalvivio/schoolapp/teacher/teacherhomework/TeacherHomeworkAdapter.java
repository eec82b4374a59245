/*
 * Fills the homework summary grid. Each card shows class and section, subject, and done count
 * against total. A tap hands that row's object to the presenter, which opens the checker. Views
 * are found with findViewById on every bind, since the holder keeps no references.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The homework tab's grid: one card per class/subject with how many students did the homework;
 * a tap opens the checker.
 */
public class TeacherHomeworkAdapter extends BaseAdapter<TeacherHomeworkObject> {
    /**
     * Receives the card taps; the adapter does no navigation itself.
     */
    TeacherHomeworkPresenter presenter;

    public TeacherHomeworkAdapter(Activity a, List<TeacherHomeworkObject> mItemList, TeacherHomeworkPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_homework_summary, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough when the
        // holder stores no views.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // final so the click listener below can capture this row's object.
        final TeacherHomeworkObject obj = mItemList.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_class)).setText(obj.getClassname() + " (" + obj.getSectionname() + ")");
        ((TextView) v.findViewById(R.id.tv_subject)).setText(obj.getSubjectname());
        ((TextView) v.findViewById(R.id.tv_status)).setText(obj.getPresenttotal() + "/" + obj.getTotal_student());
        // Each bind sets a new listener, replacing the one left by the row's previous item, so a
        // tap always opens the item now shown.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openHomeworkChecker(obj);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
