/*
 * Shows the class roster as a grid of cards and, unless the mode is "view", lets a tap flip one
 * student's attendance. The toggles change the AttendanceObject instances in the caller's list, so
 * getModifyList returns that same list with every change applied; the activity reads it for its
 * counts and for saving.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;

import java.util.List;

/**
 * The class roster as a grid of student cards. A tap toggles a student between present and absent,
 * except in the read-only "view" mode; getModifyList() hands back the roster with the changes.
 */
public class AttendanceAdapter extends BaseAdapter<AttendanceObject> {
    /**
     * Any mode other than "view", including this default empty string, keeps the cards tappable.
     */
    private String mode = "";

    public AttendanceAdapter(List<AttendanceObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    public AttendanceAdapter(List<AttendanceObject> mItemList, Activity activity, String mode) {
        this(mItemList, activity);
        this.mode = mode;
    }

    /**
     * Returns the live list, not a copy, so edits made through it show up in the adapter and the
     * other way round.
     */
    public List<AttendanceObject> getModifyList() {
        return mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_attendance_student, parent, false);
        return new StudentView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AttendanceObject object = mItemList.get(position);
        final StudentView view = (StudentView) holder;
        view.setupViews(object);
        // In "view" mode no listener is set, so the cards react to no tap.
        if (!"view".equals(mode)) {
            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negation unboxes the status, so a null status throws here; true
                    // (present) becomes false (absent) and back.
                    object.setAttendancestatus(!object.getAttendancestatus());
                    // getAdapterPosition is read when the click happens rather than using the
                    // bound position, so the right row redraws even after items have moved.
                    notifyItemChanged(view.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Holder that caches the four views of a student card, so binding does not search the view
     * tree again.
     */
    static class StudentView extends RecyclerView.ViewHolder {
        CardView card_student;
        TextView tv_roll, tv_name, tv_status;

        StudentView(@NonNull View itemView) {
            super(itemView);
            card_student = itemView.findViewById(R.id.card_student);
            tv_roll = itemView.findViewById(R.id.tv_roll);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
        }

        /**
         * Letter and colour both follow the status: true shows "P" on the present colour, false
         * shows "A" on the absent colour.
         */
        void setupViews(AttendanceObject object) {
            tv_roll.setText(object.getRollnumber());
            tv_name.setText(object.getStudentname());
            boolean present = object.getAttendancestatus();
            tv_status.setText(present ? "P" : "A");
            card_student.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    present ? R.color.attendance_present_color : R.color.attendance_absent_color));
        }
    }
}
