/*
 * Shows a teacher's periods for one day in a RecyclerView. Each row is a RoutineView holder that
 * looks up its four views once. onBindViewHolder fills the views from the TeacherRoutineObject at
 * that position and picks the card colour by even or odd index. The adapter works on the list it
 * was given, so callers must notify it after changing that list.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The periods a teacher takes on one day: time, subject and class section, on alternating card
 * colours.
 */
public class TeacherRoutineAdapter extends BaseAdapter<TeacherRoutineObject> {

    /**
     * Keeps the caller's list reference; a and mItemList are fields of BaseAdapter.
     */
    public TeacherRoutineAdapter(Activity activity, List<TeacherRoutineObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent supplies layout params but the RecyclerView attaches
        // the row itself.
        return new RoutineView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_routine, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RoutineView holders.
        RoutineView view = (RoutineView) holder;
        TeacherRoutineObject object = mItemList.get(position);
        // For example, a start of "10:00" and an end of "10:45" show as "10:00 - 10:45".
        view.tv_time.setText(object.getStarttime() + " - " + object.getEndtime());
        view.tv_subject.setText(object.getSubjectname());
        // Class name with the section in brackets, e.g. "Five (B)".
        view.tv_class.setText(object.getClassname() + " (" + object.getSectionname() + ")");
        // Alternates colours by index: position 0 uses color1, 1 uses color2, 2 uses color1 again.
        view.card_routine.setCardBackgroundColor(ContextCompat.getColor(a,
                position % 2 == 0 ? R.color.teacher_routine_card_color1 : R.color.teacher_routine_card_color2));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class RoutineView extends RecyclerView.ViewHolder {
        CardView card_routine;
        TextView tv_time, tv_subject, tv_class;

        /**
         * The views are looked up once per holder, not on every bind.
         */
        RoutineView(View itemView) {
            super(itemView);
            card_routine = itemView.findViewById(R.id.card_routine);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_subject = itemView.findViewById(R.id.tv_subject);
            tv_class = itemView.findViewById(R.id.tv_class);
        }
    }
}
