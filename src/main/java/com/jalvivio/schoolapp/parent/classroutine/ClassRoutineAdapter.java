/*
 * Shows one day's class routine as a single list that mixes class rows and break rows.
 * getItemViewType maps each item's routine type to a view type, and onCreateViewHolder uses that
 * type to inflate the matching layout and holder. onBindViewHolder then tells the two holders
 * apart by their class. Class rows also get alternating card colours and have their connector
 * margins trimmed at the ends of the list. The activity passed in is used only to resolve colours.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ClassRoutineObject;

import java.util.List;

public class ClassRoutineAdapter extends BaseAdapter<ClassRoutineObject> {

    /**
     * These values are the view types that getItemViewType returns and onCreateViewHolder checks,
     * so the two must stay in step.
     */
    public static int VIEW_TYPE_SUBJECT = 0;
    public static int VIEW_TYPE_BREAK = 1;

    public ClassRoutineAdapter(List<ClassRoutineObject> mList,Activity activity) {
        this.mItemList = mList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Class rows use row_teacher_routine_view and break rows use row_teacher_break_view.
        if(i == VIEW_TYPE_SUBJECT) {
            // root view inflate
            View v1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_teacher_routine_view, viewGroup, false);
            return new ClassRoutineSubjectView(v1);
        } else if(i == VIEW_TYPE_BREAK) {
            View v1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_teacher_break_view, viewGroup, false);
            return new ClassRoutineBreakView(v1);
        }
        return  null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ClassRoutineSubjectView){
            ClassRoutineSubjectView holder = (ClassRoutineSubjectView) viewHolder;
            ClassRoutineObject mClassRoutineObject = mItemList.get(i);
            // The last argument is a range built from start and end time, for example "09:00 to
            // 09:45".
            holder.setupView(mClassRoutineObject.getStarttime(),mClassRoutineObject.getDuration(),
                    mClassRoutineObject.getSubjectname(),mClassRoutineObject.getTeachername(),
                    mClassRoutineObject.getStarttime()+" to "+mClassRoutineObject.getEndtime());
            // Colour follows the adapter position, which also counts break rows. If position 1 is
            // a break, the class rows at positions 0 and 2 both get color1.
            if (i % 2 == 0) {
                holder.card_content.setCardBackgroundColor(ContextCompat.getColor(a,R.color.teacher_routine_card_color1));
            } else {
                holder.card_content.setCardBackgroundColor(ContextCompat.getColor(a,R.color.teacher_routine_card_color2));
            }
            // Holders are recycled, so both branches set the visibility explicitly. The first row
            // hides its top margin and the last row hides its bottom margin, which leaves no line
            // sticking out past either end of the list.
            if(i==0){
                holder.top_margin.setVisibility(View.INVISIBLE);
            } else {
                holder.top_margin.setVisibility(View.VISIBLE);
            }
            if(i==mItemList.size() - 1){
                holder.bottom_margin.setVisibility(View.INVISIBLE);
            } else {
                holder.bottom_margin.setVisibility(View.VISIBLE);
            }
        }else if(viewHolder instanceof ClassRoutineBreakView){
            ClassRoutineBreakView holder = (ClassRoutineBreakView) viewHolder;
            ClassRoutineObject mClassRoutineObject = mItemList.get(i);
            holder.setupView(mClassRoutineObject.getStarttime(),mClassRoutineObject.getDuration(),
                    mClassRoutineObject.getBreaktype(),
                    mClassRoutineObject.getStarttime()+" to "+mClassRoutineObject.getEndtime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        ClassRoutineObject mClassRoutineObject = mItemList.get(position);
        // Matching ignores case, so "Break" and "BREAK" both give a break row. Any type other than
        // class or break falls back to a class row.
        switch(mClassRoutineObject.getRoutinetype().toLowerCase()){
            case "class":
                return VIEW_TYPE_SUBJECT;
            case "break":
                return VIEW_TYPE_BREAK;
            default:
                return VIEW_TYPE_SUBJECT;

        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
