/*
 * A list row holder that shows no data; the constructor only stores the row view and runs Butter
 * Knife binding on it.
 */
package com.jalvivio.schoolapp.teacher.attendance.viewtypes;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class AttendanceBlankView extends RecyclerView.ViewHolder {


    public AttendanceBlankView(@NonNull View itemView) {

        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
