/*
 * Binds each TeacherHomeworkObject due on the chosen date to a row showing "class (section)", the
 * subject and the submission date. A tap passes the item to the presenter with a mode that depends
 * on whether the check was verified. It uses the same row layout as the created-homework list, but
 * the click behaviour differs.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * The homework due on the selected date; a tap opens the checker, or the report once the check
 * has been verified.
 */
public class SubmissionHomeworkAdapter extends BaseAdapter<TeacherHomeworkObject> {
    SubmissionHomeworkPresenter presenter;

    public SubmissionHomeworkAdapter(Activity a, List<TeacherHomeworkObject> mItemList, SubmissionHomeworkPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_homework, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // obj is final so the listener captures this row's item rather than reading the list again
        // at click time.
        final TeacherHomeworkObject obj = mItemList.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_class)).setText(obj.getClassname() + " (" + obj.getSectionname() + ")");
        ((TextView) v.findViewById(R.id.tv_subject)).setText(obj.getSubjectname());
        ((TextView) v.findViewById(R.id.tv_deadline)).setText(obj.getHomeworksubmissiondatebs());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling equals on the literal "Y" means a null isverified does not throw. For
                // example "Y" gives "view", while "N", "" or null gives "check".
                presenter.onItemClick(obj, "Y".equals(obj.getIsverified()) ? "view" : "check");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
