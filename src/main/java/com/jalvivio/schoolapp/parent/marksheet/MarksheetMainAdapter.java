/*
 * Renders one exam's marksheet from a single MarksResponseObject. Position 0 is always the
 * overview row, a MarksheetOverviewView holder that is given the result, attendance, rank and
 * grading lists. Each later position p shows subject p − 1. getItemCount adds one for the
 * overview, so a marksheet with four subjects has five rows, and subject rows hide the marks or
 * the grade according to the marks type.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.marksheet.marksheetoverview.MarksheetOverviewView;
import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;
import com.jalvivio.schoolapp.parent.marksheet.object.SubjectMarks;

/**
 * One exam's marksheet: the overview row first, then one row per subject showing marks, grade or
 * both as the marks type says.
 */
public class MarksheetMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int VIEW_TYPE_OVERVIEW = 0;
    public static int VIEW_TYPE_SUBJECT = 1;

    Activity a;
    /**
     * obj must carry a non-null subjects list and markstype, since the row count and every subject
     * row depend on them.
     */
    MarksResponseObject obj;

    public MarksheetMainAdapter(Activity a, MarksResponseObject obj) {
        this.a = a;
        this.obj = obj;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_OVERVIEW : VIEW_TYPE_SUBJECT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_OVERVIEW) {
            return new MarksheetOverviewView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_overview, parent, false));
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_subject, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarksheetOverviewView) {
            ((MarksheetOverviewView) holder).setupViews(obj.getMarkstype(), obj.getPresentattendance(), obj.getTotalattendance(),
                    obj.getDivisionlist(), obj.getGradelist(), obj.getPercentage(), obj.getGrade(), obj.getPassfailstatus(),
                    a, obj.getRollnumber(), obj.getRank(), obj.getMarksheetTools());
            return;
        }
        // Position 3 maps to subject index 2, because position 0 is the overview.
        SubjectMarks subject = obj.getSubjects().get(position - 1);
        ((TextView) holder.itemView.findViewById(R.id.tv_subjectname)).setText(subject.getSubjectname());
        TextView tv_marks = (TextView) holder.itemView.findViewById(R.id.tv_marks);
        TextView tv_grade = (TextView) holder.itemView.findViewById(R.id.tv_grade);
        // Obtained 45 out of a full 50 reads "45/50".
        tv_marks.setText(subject.getObtainedmarks() + "/" + subject.getFullmarks());
        tv_grade.setText(subject.getGrade());
        // Marks type "g" hides the marks and "d" hides the grade, while any other value, such as
        // "a", shows both. Because of toLowerCase, "G" and "D" match too.
        String type = obj.getMarkstype().toLowerCase();
        tv_marks.setVisibility(type.equals("g") ? View.GONE : View.VISIBLE);
        tv_grade.setVisibility(type.equals("d") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return 1 + obj.getSubjects().size();
    }
}
