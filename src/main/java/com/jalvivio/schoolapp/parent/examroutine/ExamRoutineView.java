/*
 * A list row that binds its views in the constructor. setupView then fills the row: the date
 * converted for display, the time range, the subject, and a coloured band.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One paper of the exam routine: its date, time and subject on a band of the given colour.
 */
public class ExamRoutineView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_exam_date)
    TextView tv_exam_date;
    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.color_band)
    View color_band;

    public ExamRoutineView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupView(String date, String starttime, String endtime, String subjectname, int color, Activity a) {
        // The raw date is passed through DateRoundOff.convertToReadableNepali before display.
        tv_exam_date.setText(DateRoundOff.convertToReadableNepali(date));
        // For example, "10:00" and "13:00" show as "10:00 to 13:00".
        tv_exam_time.setText(starttime + " to " + endtime);
        tv_subjectname.setText(subjectname);
        // color must be a colour resource id; ContextCompat resolves it against a and throws when
        // the id does not exist.
        color_band.setBackgroundColor(ContextCompat.getColor(a, color));
    }
}
