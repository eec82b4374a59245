/*
 * Shows one swipeable page per student for entering theory and practical marks and toggling
 * attendance, writing every change back into the shared StudentList models. instantiateItem builds
 * each page from its model, then wires its mark fields to a number picker dialog and its
 * attendance icon to a toggle. A picked mark updates the model, colours the subject card by pass
 * or fail, marks the student present, and may ask the presenter to advance to the next page.
 * Whether a practical section exists and the picker limits come from static MarksAssignActivity
 * fields, so they must be set before pages are built.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog.NumberPickerDialog;
import com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog.OnNumberPicked;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MarksAssignViewPagerAdapter extends PagerAdapter {
    private Activity context;
    /**
     * The initial empty list is replaced by the constructor, so the adapter reads and mutates the
     * caller's own list object.
     */
    private List<StudentList> mlist = new ArrayList<>();
    MarksAssignPresenter presenter;



    /**
     * Keeps the given list reference rather than a copy, so marks, pass flags and attendance set
     * by the pages are visible to whoever holds that list.
     */
    public MarksAssignViewPagerAdapter(List<StudentList> mlist, Activity context, MarksAssignPresenter presenter) {
        this.context = context;
        this.mlist = mlist;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // One page per student, in list order.
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own root view, which instantiateItem returns, so this is an
        // identity check between the page view and that key.
        return view == (RelativeLayout) o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added to the pager by hand, so the same view serves
        // as both the page content and its key object.
        final View view = inflater.inflate(R.layout.row_marks_assign_single,null);
        ((ViewPager) container).addView(view);

        final CardView card_theory=view.findViewById(R.id.card_theory);
        final CardView card_practical=view.findViewById(R.id.card_practical);
        final CardView card_attendance_status=view.findViewById(R.id.card_attendance_status);

        final CircleImageView img_student=view.findViewById(R.id.img_student_ma);
        final TextView tv_student=view.findViewById(R.id.tv_student_ma);
        final TextView tv_rollno=view.findViewById(R.id.tv_rollno_ma);
        final TextView tv_theory_status=view.findViewById(R.id.tv_theory_status);
        final TextView tv_practical_status=view.findViewById(R.id.tv_practical_status);
        final EditText et_theory_marks=view.findViewById(R.id.et_theory_marks);
        final EditText et_practical_marks=view.findViewById(R.id.et_practical_marks);
        final ImageView img_attendance_status=view.findViewById(R.id.img_attendance_status);
        final TextView tv_attendance_status=view.findViewById(R.id.tv_attendance_status);
        final RelativeLayout layout_practical=view.findViewById(R.id.layout_practical);

        // Attendance is drawn from the model first, so a page recreated after swiping shows the
        // last toggled state rather than a default.
        final String ispresent=mlist.get(position).getIspresent();
        checkAttendanceStatus(tv_attendance_status,img_attendance_status,ispresent,view,card_attendance_status);

        Glide.with(view.getContext()).load(mlist.get(position).getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_student);
        tv_student.setText(mlist.get(position).getFirstname() + " " + mlist.get(position).getLastname());
        tv_rollno.setText("Roll no: " + mlist.get(position).getRegistrationnumber());

        // Stored theory marks decide whether both fields are filled from the model; without them,
        // theory shows only a "0" hint and practical shows the text "0".
        if(mlist.get(position).getObtaintmarks()!=null) {
            et_theory_marks.setText("" + mlist.get(position).getObtaintmarks());
            et_practical_marks.setText("" + mlist.get(position).getObtainpmarks());
        }
        else {
            et_theory_marks.setHint("0");
            et_practical_marks.setText("0");
        }

        // Restores the pass or fail colouring saved by earlier picks, so a page rebuilt after
        // destroyItem keeps its result cards.
        checkPassFailViewAndStatus(mlist.get(position).isTheoryPassVisible(),mlist.get(position).isTheoryPass(),card_theory,"THEORY");
        checkPassFailViewAndStatus(mlist.get(position).isPracticalPassVisible(),mlist.get(position).isPracticalPass(),card_practical,"PRACTICAL");

        // The static flag hides the whole practical section for theory-only exams;
        // checkIfSessionFinished reads the same flag to decide what counts as complete.
        if(!MarksAssignActivity.isPractical)
            layout_practical.setVisibility(View.GONE);

        et_theory_marks.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The two static MarksAssignActivity values are passed to the dialog as its
                // limits, and the dialog reports whether the picked mark is a pass.
                new NumberPickerDialog(context, "Theory marks", MarksAssignActivity.theory_fm,MarksAssignActivity.theory_pm, new OnNumberPicked() {
                    @Override
                    public void onSelected(String mark, boolean isPass) {

                        et_theory_marks.setText(mark);

                        // Double.valueOf needs a numeric string from the picker and throws
                        // NumberFormatException otherwise.
                        mlist.get(position).setObtaintmarks(Double.valueOf(mark));

                        tv_theory_status.setVisibility(View.VISIBLE);
                        if (isPass)
                            card_theory.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
                        else card_theory.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_light));

                        mlist.get(position).setTheoryPass(isPass);
                        mlist.get(position).setTheoryPassVisible(true);

                        // Passing "n" always takes the toggle's non-"Y" branch, so entering any
                        // mark forces the student to present, for example turning an "N" model
                        // into "Y" with the tick animation.
                        toggleAttendanceStatus(tv_attendance_status,img_attendance_status,"n",view,position,card_attendance_status);
                        // The flags are read after this pick has set theory visible, so with a
                        // practical exam the page only advances once the practical mark has also
                        // been picked.
                        checkIfSessionFinished(mlist.get(position).isPracticalPassVisible(),mlist.get(position).isTheoryPassVisible(),position);
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
            }
        });

        et_practical_marks.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                new NumberPickerDialog(context, "Practical marks", MarksAssignActivity.practical_fm,MarksAssignActivity.practical_pm, new OnNumberPicked() {
                    @Override
                    public void onSelected(String mark, boolean isPass) {

                        et_practical_marks.setText(mark);

                        mlist.get(position).setObtainpmarks(Double.valueOf(mark));

                        tv_practical_status.setVisibility(View.VISIBLE);
                        if (isPass)
                            card_practical.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
                        else card_practical.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_light));

                        mlist.get(position).setPracticalPass(isPass);
                        mlist.get(position).setPracticalPassVisible(true);

                        // Same forced-present step as for theory marks; both pickers share the
                        // page's captured position and views.
                        toggleAttendanceStatus(tv_attendance_status,img_attendance_status,"n",view,position,card_attendance_status);
                        checkIfSessionFinished(mlist.get(position).isPracticalPassVisible(),mlist.get(position).isTheoryPassVisible(),position);
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
            }
        });

        img_attendance_status.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Passes the model's current value, so repeated taps alternate between present and
                // absent.
                toggleAttendanceStatus(tv_attendance_status,img_attendance_status,mlist.get(position).getIspresent(),view,position,card_attendance_status);
            }
        });

        return view;
    }

    /**
     * The visibility flags are captured when called, and the check runs 400 ms later on a Handler
     * bound to the calling thread's looper, leaving time for the colour change to show. Example:
     * with a practical exam, picking theory first sees practical false and stays put; picking
     * practical then sees both true and calls moveToNextPage(position + 1).
     */
    public void checkIfSessionFinished(final boolean isPracticalVisible, final boolean isTheoryVisible, final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Completion needs both results when a practical exists, otherwise only theory.
                if (MarksAssignActivity.isPractical) {
                    if (isPracticalVisible && isTheoryVisible)
                        presenter.moveToNextPage(position + 1);
                } else {
                    if (isTheoryVisible) //if only theory exam
                        presenter.moveToNextPage(position + 1);
                }
            }
        },400);
    }

    /**
     * Flips attendance from the given value: exactly "Y" becomes "N", and anything else, including
     * "N" or "n", becomes "Y", with the model updated before the views.
     */
    private void toggleAttendanceStatus(TextView tv_attendance_status, ImageView img_attendance, String ispresent, View view, int position,CardView card_attendance_status) {

        if (ispresent.equals("Y")) {
            mlist.get(position).setIspresent("N");

            img_attendance.setImageResource(R.drawable.ic_cross);
            // Absent sets a static red filter at once, while present animates the tint away from
            // red, so both branches end with a filter applied.
            img_attendance.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.red_color));
            tv_attendance_status.setText("Absent");

            card_attendance_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red_color));

        } else {
            mlist.get(position).setIspresent("Y");

            img_attendance.setImageResource(R.drawable.ic_tick);
            // Starts 100 ms later and runs for 300 ms, blending from red to the active colour.
            animateImageTint(img_attendance,R.color.red_color,R.color.active_color);
            tv_attendance_status.setText("Present");

            card_attendance_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
        }
    }

    /**
     * Only renders the given value and leaves the model untouched; the present branch sets no
     * colour filter, so the tick keeps whatever tint it was inflated with.
     */
    private void checkAttendanceStatus(TextView tv_attendance_status, ImageView img_attendance, String ispresent, View view, CardView card_attendance_status) {
        if (ispresent.equals("Y")) {
            img_attendance.setImageResource(R.drawable.ic_tick);
            tv_attendance_status.setText("Present");
            card_attendance_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
        } else {
            img_attendance.setImageResource(R.drawable.ic_cross);
            img_attendance.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.red_color));
            tv_attendance_status.setText("Absent");
            card_attendance_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red_color));
        }
    }

    /**
     * Always makes the card visible. Once a result is visible, the pass flag selects the active
     * color, and a fail selects dark red.
     */
    public void checkPassFailViewAndStatus(boolean isPassVisible,boolean isPass,CardView view,String subject) {

        // The card is shown even when no result exists yet, so it keeps the layout's own
        // background until a mark is picked.
        view.setVisibility(View.VISIBLE);

        // An unset visibility flag means no mark has been picked for this subject, so the
        // background is left as it is.
        if(!isPassVisible)
            return;

        // On rebind a fail uses holo_red_dark, while the picker callbacks colour a fresh fail with
        // holo_red_light.
        if(isPass)
            view.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
        else
            view.setCardBackgroundColor(ContextCompat.getColor(context,android.R.color.holo_red_dark));
    }

    /**
     * Takes colour resource IDs, not colour values, resolves them through the card's context, and
     * after a 100 ms delay interpolates the background in ARGB space over 300 ms.
     */
    public void animateCardBackground(final CardView view, final int startColor, final int endColor)
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
                        ContextCompat.getColor(view.getContext(), startColor),
                        ContextCompat.getColor(view.getContext(), endColor));
                colorAnim.setDuration(300);

                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // ArgbEvaluator yields an Integer colour, which is unboxed here for each
                        // animation frame.
                        view.setCardBackgroundColor((int) animator.getAnimatedValue());
                    }

                });
                colorAnim.start();
            }
        },100);
    }

    /**
     * Works like animateCardBackground but drives the image's colour filter, so the icon's tint
     * changes while its drawable stays the same.
     */
    public void animateImageTint(final ImageView view, final int startColor, final int endColor)
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
                        ContextCompat.getColor(view.getContext(), startColor),
                        ContextCompat.getColor(view.getContext(), endColor));
                colorAnim.setDuration(300);

                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setColorFilter((int) animator.getAnimatedValue());
                    }

                });
                colorAnim.start();
            }
        },100);
    }

    /**
     * Only the view is dropped; the student's state stays in the list, which instantiateItem reads
     * when the page is rebuilt.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);

    }
}
