/*
 * Fills and animates one marksheet summary view: the student's photo, name, class, roll number,
 * rank, percentage, grade, pass/fail text and an attendance ring. initViews stores the activity,
 * creates the presenter, starts a chain of pulse animations and starts a count-up of the
 * percentage text. The chain runs over the pass/fail image, the attendance block, the percentage
 * and the grade card. setupViews writes the data, uses the marks type to choose which of the
 * percentage and grade blocks show, and calls setupAttendance. The grade and division lists it
 * copies are passed as intent extras to MarksheetCategoryActivity when the info icon is tapped.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.markscategory.MarksCategoryObject;
import com.jalvivio.schoolapp.parent.marksheet.markscategory.MarksheetCategoryActivity;
import com.jalvivio.schoolapp.parent.marksheet.object.DivisionLists;
import com.jalvivio.schoolapp.parent.marksheet.object.GradeLists;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View role so the presenter created in initViews can call back into it.
 */
public class MarksheetOverviewView extends BaseRecyclerView implements MarksheetOverviewContractor.View {
    @BindView(R.id.passstatusimg)
    ImageView passstatusimg;
    @BindView(R.id.child_pic)
    CircleImageView child_pic;
    @BindView(R.id.passfailstatusContainer)
    ViewGroup passfailContainer;
    @BindView(R.id.gradeimg)
    CardView gradeimg;
    @BindView(R.id.childname)
    TextView childname;
    @BindView(R.id.childclassno)
    TextView childclassno;
    @BindView(R.id.childrollno)
    TextView childrollno;
    @BindView(R.id.percentagenum)
    TextView percentagenum;
    @BindView(R.id.passedfailedtxt)
    TextView passedfailedtxt;
    @BindView(R.id.tv_attendance_fraction)
    TextView tv_attendance_fraction;
    @BindView(R.id.gradenum)
    TextView gradenum;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.attendancechart)
    FitChart attendancechart;
    @BindView(R.id.attendancelayout)
    RelativeLayout attendancelayout;
    @BindView(R.id.animcontentlayout)
    LinearLayout animcontentlayout;
    @BindView(R.id.layout_grades)
    RelativeLayout layout_grades;
    @BindView(R.id.layout_percent)
    RelativeLayout layout_percent;

    /**
     * Set by initViews or setupViews. openDialog and the text styling in setupViews both use it,
     * so it is null until one of those two methods runs.
     */
    Activity activity;
    MarksheetOverviewPresenter presenter;
    /**
     * Own copies of the caller's lists, refilled by clear-then-addAll in setupViews; because they
     * are ArrayLists, the Serializable casts in openDialog succeed.
     */
    List<DivisionLists> divisionLists = new ArrayList<>();
    List<GradeLists> gradeLists = new ArrayList<>();
    /**
     * Fixed grade table filled by initViews. It is cleared first, so repeated calls keep eight
     * entries rather than sixteen.
     */
    List<MarksCategoryObject> markslist = new ArrayList<>();

    public MarksheetOverviewView(@NonNull View view) {
        super(view);
        // Starting ring value of 40, shown until setupAttendance sets the real attendance
        // percentage.
        attendancechart.setValue(40);
    }

    public void setupViews(String markstype, String presentAtt, String totalAtt, List<DivisionLists> divisionList, List<GradeLists> gradeList, String percentage, final String grade, String passfailText, Activity act, String rollNo, String rank, List<String> displayAttributes ) {
        // The match is exact and case-sensitive: only the string "RANK" shows the rank, so rank
        // "3" gives "Rank 3". Any other list hides the view.
        if (displayAttributes.contains("RANK")){
            tv_rank.setText("Rank "+ rank);;
        }else {
            tv_rank.setVisibility(View.GONE);
        }

        // The lists are copied rather than kept by reference, so later edits to the caller's lists
        // do not change what openDialog sends.
        gradeLists.clear();gradeLists.addAll(gradeList);
        divisionLists.clear();divisionLists.addAll(divisionList);
        // The photo URL comes from shared preferences, not from the arguments. The student icon
        // shows while the image loads.
        Glide.with(act)
                .load(SharedPrefsHelper.getSharedPreferences(act, SharedKeys.Photo,""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(child_pic);
        childrollno.setText(rollNo);
        activity = act;
        // Name and class also come from shared preferences and default to empty text.
        String studentname = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Studentname,"");
        String studentClass= SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Classname,"");
        childname.setText(studentname);childclassno.setText(studentClass);

        // Lowercased so that "A", "D" and "G" match as well. The container's weight sum follows
        // how many blocks are visible: four when both percentage and grade show, three when one of
        // them is hidden.
        switch (markstype.toLowerCase()) {
            case "a":
                animcontentlayout.setWeightSum(4);
                layout_grades.setVisibility(View.VISIBLE);
                layout_percent.setVisibility(View.VISIBLE);
                // Percentages of four or five characters, such as "85.5" or "85.50", get the small
                // text appearance and the active colour; other lengths keep the layout's styling.
                // The colour is applied after the appearance so the style's own text colour does
                // not replace it.
                if (percentage.length() == 5) {
                    percentagenum.setTextAppearance(activity, R.style.TextAppearance_AppCompat_Small);
                    percentagenum.setTextColor(ContextCompat.getColor(activity, R.color.active_color));
                } else if (percentage.length() == 4) {
                    percentagenum.setTextAppearance(activity, R.style.TextAppearance_AppCompat_Small);
                    percentagenum.setTextColor(ContextCompat.getColor(activity, R.color.active_color));
                }
                percentagenum.setText(percentage+"%");
                gradenum.setText(grade);
                break;

            case "d":
                animcontentlayout.setWeightSum(3);
                layout_grades.setVisibility(View.GONE);
                layout_percent.setVisibility(View.VISIBLE);
                percentagenum.setText(percentage+"%");
                break;

            case "g":
                animcontentlayout.setWeightSum(3);
                layout_grades.setVisibility(View.VISIBLE);
                layout_percent.setVisibility(View.GONE);
                gradenum.setText(grade);
                break;
            // Unknown types only reset the weight sum to four and leave both blocks at whatever
            // visibility they already have.
            default:
                animcontentlayout.setWeightSum(4);
                break;
        }

        setupAttendance(presentAtt,totalAtt);
        passedfailedtxt.setText(passfailText);
    }

    public void setupAttendance(String presentAtt, String totalAtt) {
        // Attendance as a percentage, so "18" and "20" give 90.0. Both strings must parse as
        // floats or parseFloat throws. A total of "0" gives Infinity, or NaN when present is also
        // "0".
        float attpercentage = ((Float.parseFloat(presentAtt) / Float.parseFloat(totalAtt)) * 100);
        tv_attendance_fraction.setText(presentAtt + "/" + totalAtt);
        attendancechart.setValue(attpercentage);
    }

    public void initViews(Activity act) {
        activity = act;
        presenter = new MarksheetOverviewPresenter(this, activity);
        // Starts the pulse chain; each step's end action starts the next, so the four blocks pulse
        // one after another.
        changePassFailImageBounds();
        markslist.clear();
        markslist.add(new MarksCategoryObject("A+", "4.0", "90 to 100", "Outstanding"));
        markslist.add(new MarksCategoryObject("A", "3.6", "80 to 90", "Excellent"));
        markslist.add(new MarksCategoryObject("B+", "3.2", "70 to 80", "Very Good"));
        markslist.add(new MarksCategoryObject("B", "2.8", "60 to 70", "Good"));
        markslist.add(new MarksCategoryObject("C+", "2.4", "50 to 60", "Average"));
        markslist.add(new MarksCategoryObject("C", "2.0", "40 to 50", "Below Average"));
        markslist.add(new MarksCategoryObject("D+", "1.8", "35 to 40", "Poor"));
        markslist.add(new MarksCategoryObject("F", "0", "0 to 35", "Fail"));
        // Counts the percentage text up from 0% to a fixed 98% over two seconds.
        setPercentegeText(98);
    }

    /**
     * Both animate() calls return the same per-view animator, so scaleX and scaleY run together.
     * The image grows to 1.2 over 150 ms after a 150 ms delay, then the end action shrinks it back
     * and starts the attendance pulse.
     */
    private void changePassFailImageBounds() {
        passstatusimg.animate().scaleX(1.2f).setDuration(150).setStartDelay(150);
        passstatusimg.animate().scaleY(1.2f).setDuration(150).setStartDelay(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                passstatusimg.animate().scaleX(1f).setDuration(150).setStartDelay(150);
                passstatusimg.animate().scaleY(1f).setDuration(150).setStartDelay(150);
                attendanceAnimation();
            }
        });
    }

    private void attendanceAnimation() {
        attendancelayout.animate().scaleX(1.2f).setDuration(150).setStartDelay(150);
        attendancelayout.animate().scaleY(1.2f).setDuration(150).setStartDelay(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                attendancelayout.animate().scaleX(1f).setDuration(150).setStartDelay(150);
                attendancelayout.animate().scaleY(1f).setDuration(150).setStartDelay(150);
                percentageAnimation();
            }
        });
    }

    private void percentageAnimation() {
        percentagenum.animate().scaleX(1.2f).setDuration(150).setStartDelay(150);
        percentagenum.animate().scaleY(1.2f).setDuration(150).setStartDelay(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                percentagenum.animate().scaleX(1f).setDuration(150).setStartDelay(150);
                percentagenum.animate().scaleY(1f).setDuration(150).setStartDelay(150);
                gradeAnimation();
            }
        });
    }

    /**
     * Last link in the chain, slower at 200 ms for both delay and duration, and it starts nothing
     * afterwards.
     */
    private void gradeAnimation() {
        gradeimg.animate().scaleX(1.2f).setDuration(200).setStartDelay(200);
        gradeimg.animate().scaleY(1.2f).setDuration(200).setStartDelay(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                gradeimg.animate().scaleX(1f).setDuration(200).setStartDelay(200);
                gradeimg.animate().scaleY(1f).setDuration(200).setStartDelay(200);

            }
        });
    }

    private void setPercentegeText(int percent) {
        // ofInt yields whole numbers, so the text steps 0%, 1%, up to 98%. Each update overwrites
        // percentagenum, including any value setupViews writes during those two seconds.
        ValueAnimator percentage = ValueAnimator.ofInt(0, percent);
        percentage.setDuration(2000);
        percentage.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percentagenum.setText(animation.getAnimatedValue().toString() + "%");
            }
        });
        percentage.start();

    }

    @OnClick(R.id.infoImg)
    public void onInfoImageClick() {
        openDialog();

    }

    /**
     * The casts succeed because both fields are ArrayLists; the lists travel under the keys
     * "gradelist" and "divisionlist".
     */
    private void openDialog() {
        Intent intent = new Intent(activity, MarksheetCategoryActivity.class);
        intent.putExtra("gradelist", (Serializable) gradeLists);
        intent.putExtra("divisionlist", (Serializable) divisionLists);
        activity.startActivity(intent);

    }
}
