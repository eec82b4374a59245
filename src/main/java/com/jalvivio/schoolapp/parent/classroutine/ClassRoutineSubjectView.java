/*
 * Holder for a class row in the routine list. It binds the labels, the card and the margin views
 * to the row when it is built. setupView fills the subject, teacher and start time. The adapter
 * sets the card colour and the margin visibility directly through the package-visible fields.
 * convertTime formats a millisecond count as hours, minutes and seconds.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

import java.util.concurrent.TimeUnit;

public class ClassRoutineSubjectView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class_name)
    TextView tv_teachername;
    @BindView(R.id.card_content)
    CardView card_content;
    @BindView(R.id.top_margin)
    View top_margin;
    @BindView(R.id.bottom_margin)
    View bottom_margin;
    @BindView(R.id.active_class)
    View active_class;
    CountDownTimer countDownTimer;
    View rv;

    public ClassRoutineSubjectView(@NonNull View rv) {
        super(rv);
        this.rv = rv;
        ButterKnife.bind(this,rv);
    }


    public void setupView(String start_time, String duration, String subjectname, final String teacher, String timescedule) {
        // Null names are replaced with placeholder text, so a recycled row never keeps the
        // previous item's name.
        if(subjectname!=null){
            tv_subjectname.setText(subjectname);
        }else {
            tv_subjectname.setText("Unknown Subject");
        }
                if(teacher!=null){
            tv_teachername.setText(teacher);
        }else {
            tv_teachername.setText("Unknown Teacher");
        }
        tv_start_time.setText(start_time);
    }


    /**
     * Hours are not wrapped, while minutes and seconds are reduced modulo 60. For example,
     * 3,723,000 ms gives "01:02:03" and 90,000,000 ms gives "25:00:00".
     */
    public String convertTime(long hrs){
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(hrs),
                TimeUnit.MILLISECONDS.toMinutes(hrs) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(hrs) % TimeUnit.MINUTES.toSeconds(1));
    }
}
