/*
 * Lists the class's students for a homework check. Each row shows name, roll number and a tick
 * when checkstatus is true. A tap flips that object's checkstatus in the shared list and rebinds
 * the row. getModifyList returns the same list, so whoever saves reads the ticks exactly as
 * toggled.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The class's students; a tap ticks or unticks the student who did the homework.
 */
public class CheckHomeworkAdapter extends BaseAdapter<CheckHomeworkObject> {

    public CheckHomeworkAdapter(List<CheckHomeworkObject> mItemList, Activity a) {
        this.a = a;
        this.mItemList = mItemList;
    }

    /** The students with their ticks as shown now. */
    public List<CheckHomeworkObject> getModifyList() {
        // Returns the adapter's own list, not a copy, so it reflects every toggle made so far.
        return mItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_check_student, parent, false);
        // The holder keeps no views; the row's children are looked up on each bind.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CheckHomeworkObject obj = mItemList.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_name)).setText(obj.getStudentname());
        ((TextView) v.findViewById(R.id.tv_roll)).setText(obj.getRollnumber());
        ((ImageView) v.findViewById(R.id.img_tick)).setVisibility(obj.getCheckstatus() ? View.VISIBLE : View.INVISIBLE);
        // Captures this row's object and position at bind time.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mutates the list element itself, e.g. false becomes true, so no separate
                // selection state exists.
                obj.setCheckstatus(!obj.getCheckstatus());
                // Rebinds only this row so the tick visibility follows the new value.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
