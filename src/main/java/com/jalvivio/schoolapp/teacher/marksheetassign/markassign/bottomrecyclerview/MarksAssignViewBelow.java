/*
 * Binds one student row in a RecyclerView: it shows the roll number, the name and grade, a photo,
 * an attendance tick or cross, a seen marker and a selected state. Calling active shows the
 * selected card. After a 100 ms delay it fades the image card background from darker gray to white
 * over 300 ms. Calling inactive hides the selected card, stops any pending or running fade, and
 * sets the background straight back to gray. The handler, runnable and animator fields hold the
 * current fade so cancelFade can stop it. Because holders are recycled, this stops a late fade
 * from painting a row that has since been rebound.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksAssignViewBelow extends RecyclerView.ViewHolder {
    @BindView(R.id.card_image_bg)
    CardView card_image_bg;
    @BindView(R.id.img_student_below)
    CircleImageView img_stu_below;
    @BindView(R.id.stu_roll_below)
    TextView stu_roll_below;
    @BindView(R.id.card_selected)
    CardView card_selected;
    @BindView(R.id.tv_studentname)
    TextView tv_studentname;
    @BindView(R.id.img_attendance_status)
    ImageView img_attendance_status;
    @BindView(R.id.img_seen)
    ImageView img_seen;
    /**
     * Keeps the item view so Glide and the color lookups have a Context.
     */
    View rv;
    private Handler fadeHandler;
    private Runnable fadeRunnable;
    private ValueAnimator fadeAnimator;
    public MarksAssignViewBelow(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rv = itemView;
    }

    public void setUpViews(String imgurl, String rollNo, String student_name,String grade) {
        Log.d("batman", "setUpViews: "+rollNo);
        stu_roll_below.setText(rollNo);
        // Name and grade share one text view on two lines, for example "Asha\nA+".
        tv_studentname.setText(student_name+"\n"+grade);

        // Glide shows the ic_student placeholder while the photo loads.
        Glide.with(rv.getContext())
                .load(imgurl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_stu_below);
    }

    public void active() {
        card_selected.setVisibility(View.VISIBLE);
        // Both colors are resource ids; the runnable resolves them to color ints when it runs.
        animateCardBackground(card_image_bg, android.R.color.darker_gray, R.color.white_color);
    }
    public void setSeen() {
        img_seen.setVisibility(View.VISIBLE);
    }
    public void inactive() {
        card_selected.setVisibility(View.GONE);
        // Cancelling first matters: a fade runnable still pending, or an animator still running,
        // would otherwise repaint the card white after the gray is set.
        cancelFade();
        card_image_bg.setCardBackgroundColor(ContextCompat.getColor(rv.getContext(), android.R.color.darker_gray));

    }

    public void setAbsent() {
        img_attendance_status.setVisibility(View.VISIBLE);
        img_attendance_status.setImageResource(R.drawable.ic_cross);
        img_attendance_status.setColorFilter(ContextCompat.getColor(rv.getContext(), R.color.red_color));
    }

    public void setPresent() {
        img_attendance_status.setVisibility(View.VISIBLE);
        img_attendance_status.setImageResource(R.drawable.ic_tick);
        img_attendance_status.setColorFilter(ContextCompat.getColor(rv.getContext(), R.color.active_color));
    }
    /**
     * Nothing changes when isShow is false. When it is true, only "Y" gives the tick and any other
     * value gives the red cross, so status must be non-null here.
     */
    public void checkAttendanceStatus(String status, boolean isShow){
        if(isShow){
            if(status.equals("Y")){
                setPresent();
            }else{
                setAbsent();
            }
        }
    }
    /**
     * Any earlier fade is cancelled before a new one is scheduled, so only one fade runs per row.
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on the
     * UI thread.
     */
    public void animateCardBackground(final CardView view,final int startColor,final int endColor) {
        cancelFade();
        Handler delay = new Handler();
        fadeHandler = delay;
        fadeRunnable = new Runnable() {
            @Override
            public void run() {
                int colorFrom = ContextCompat.getColor(view.getContext(), startColor);
                int colorTo = ContextCompat.getColor(view.getContext(), endColor);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(300);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setCardBackgroundColor((int) animator.getAnimatedValue());
                    }

                });
                // Stored before start so cancelFade can stop the fade midway.
                fadeAnimator = colorAnimation;
                colorAnimation.start();
            }
        };
        delay.postDelayed(fadeRunnable, 100);


    }

    /**
     * Removes the queued runnable if there is one and cancels the running animator. When nothing
     * is pending, it only clears the fields.
     */
    private void cancelFade() {
        if (fadeHandler != null && fadeRunnable != null) {
            fadeHandler.removeCallbacks(fadeRunnable);
        }
        fadeRunnable = null;
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }
}
