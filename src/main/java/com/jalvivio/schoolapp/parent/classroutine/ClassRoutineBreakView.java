/*
 * Holder for a break row in the class routine list. It binds its start-time and break-type labels
 * to the row view when it is built, and setupView writes the start time and the break type into
 * them.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassRoutineBreakView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_break_type)
    TextView tv_break_type;
    View rv;

    public ClassRoutineBreakView(@NonNull View rv) {
        super(rv);
        this.rv = rv;
        // Binding here fills the two labels before setupView can use them.
        ButterKnife.bind(this,rv);
    }


    public void setupView(String start_time,String duration,String breaktype,String timerange){
        tv_start_time.setText(start_time);
        tv_break_type.setText(breaktype);
    }
}
