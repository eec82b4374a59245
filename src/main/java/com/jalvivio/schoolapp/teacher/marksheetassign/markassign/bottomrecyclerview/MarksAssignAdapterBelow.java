/*
 * Draws each StudentList in the lower strip from its photo, roll number, full name and theory
 * marks, and styles it by its recyclerViewSelected, seen and ispresent values. The adapter only
 * reads these flags and never sets them, so a change appears only after the row is bound again. A
 * tap hands the row's position to the presenter.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignPresenter;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * The strip of students below the marks pages: the current one is highlighted, the ones already
 * seen are marked with their attendance; a tap jumps to that student's page.
 */
public class MarksAssignAdapterBelow extends BaseAdapter<StudentList> {
    MarksAssignPresenter presenter;

    public MarksAssignAdapterBelow(Activity a, List<StudentList> mItemList, MarksAssignPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marks_assign_below, parent, false);
        return new MarksAssignViewBelow(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MarksAssignViewBelow v = (MarksAssignViewBelow) holder;
        StudentList s = mItemList.get(position);
        // Marks show as empty text while obtaintmarks is null. String.valueOf on a Double prints a
        // whole mark with a decimal, for example 45 becomes 45.0.
        v.setUpViews(s.getPhoto(), s.getRollnumber(), s.getFirstname() + " " + s.getLastname(),
                s.getObtaintmarks() == null ? "" : String.valueOf(s.getObtaintmarks()));
        // Both branches are needed because holders are recycled, so a row left active from an
        // earlier student must be reset.
        if (s.isRecyclerViewSelected()) v.active();
        else v.inactive();
        if (s.isSeen()) v.setSeen();
        // Attendance is drawn from ispresent together with seen; MarksAssignViewBelow decides what
        // each combination shows.
        v.checkAttendanceStatus(s.getIspresent(), s.isSeen());
        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onBelowItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
