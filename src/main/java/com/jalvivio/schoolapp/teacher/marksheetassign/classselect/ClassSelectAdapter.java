/*
 * Shows one row per class-subject pair: the class with its section in brackets, the subject name,
 * and a word for the marks status. A tap goes straight to the presenter with the row's object. The
 * list is neither filtered nor modified here.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import java.util.List;

/**
 * The classes and subjects of an exam's marks entry, each with its marks status.
 */
public class ClassSelectAdapter extends BaseAdapter<ClassSubjectObject> {
    ClassSelectPresenter presenter;

    public ClassSelectAdapter(Activity a, List<ClassSubjectObject> mItemList, ClassSelectPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_exam_subject, parent, false);
        // An empty anonymous holder is enough, because every bind finds its TextViews by id.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener below captures this row's object rather than a
        // position.
        final ClassSubjectObject obj = mItemList.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_class)).setText(obj.getClassname() + " (" + obj.getSectionname() + ")");
        ((TextView) v.findViewById(R.id.tv_subject)).setText(obj.getSubjectname());
        // Maps isverified: "V" gives Verified, "P" gives Saved, and anything else, null included,
        // gives Not entered. Calling equals on the literal keeps a null value from throwing.
        String status = "V".equals(obj.getIsverified()) ? "Verified" : "P".equals(obj.getIsverified()) ? "Saved" : "Not entered";
        ((TextView) v.findViewById(R.id.tv_status)).setText(status);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onItemClick(obj);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
