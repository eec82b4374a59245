/*
 * Fills one class row with the class name, the present, absent and total counts in circle views,
 * and a chart showing the percentage present. setupViews chooses Nepali or English labels from the
 * SelectedLanguage preference. It shows "0" for any null count and computes the percentage from
 * the parsed present and total values.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

public class AttendanceClassListingView extends BaseRecyclerView{

    @BindView(R.id.tv_class)
    TextView tv_class;

    @BindView(R.id.classTxt)
    TextView classTxt;

    @BindView(R.id.view_present)
    CircleLabelValueView view_present;

    @BindView(R.id.view_absent)
    CircleLabelValueView view_absent;

    @BindView(R.id.view_total)
    CircleLabelValueView view_total;

    @BindView(R.id.chart)
    FitChart chart;

    @BindView(R.id.tv_percentage)
    TextView tv_percentage;

    /**
     * Parsed counts kept on the holder. Only present and total feed present_percent.
     */
    float present = 0;
    float absent = 0;
    float total = 0;
    float present_percent = 0;

    public AttendanceClassListingView(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);

    }

    public void setupViews(String className, String presentstudents, String absentstudent, String totalstudent){

        // holders are recycled, so counts from an earlier row must not carry over
        present = 0;
        absent = 0;
        total = 0;

        // Only the Nepali case sets the class label; otherwise the label keeps whatever text the
        // row already has.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            classTxt.setText(NepaliLanguage.class_);
        }

        tv_class.setText(className);

        // A null count displays "0" and leaves its float at 0. A string that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        if(presentstudents != null) {
            present = Float.parseFloat(presentstudents);
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_present.setupView(NepaliLanguage.present, presentstudents, R.color.active_color, "Students");
            } else {
                view_present.setupView("Present", presentstudents, R.color.active_color, "Students");
            }
        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_present.setupView(NepaliLanguage.present, "0", R.color.active_color, "Students");
            }else {
                view_present.setupView("present", "0", R.color.active_color, "Students");
            }
        }

            if (absentstudent != null) {
                absent = Float.parseFloat(absentstudent);
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    view_absent.setupView(NepaliLanguage.absent, absentstudent, android.R.color.holo_red_light, "Students");
                } else {
                    view_absent.setupView("Absent", absentstudent, android.R.color.holo_red_light, "Students");
                }
            } else {
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    view_absent.setupView(NepaliLanguage.absent, "0", android.R.color.holo_red_light, "Students");
                } else {
                    view_absent.setupView("Absent", "0", android.R.color.holo_red_light, "Students");
                }
            }
            if (totalstudent != null) {
                total = Float.parseFloat(totalstudent);
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    view_total.setupView(NepaliLanguage.total, totalstudent, R.color.black, "Students");
                } else {
                    view_total.setupView("Total", totalstudent, R.color.black, "Students");
                }
            } else {
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    view_total.setupView(NepaliLanguage.total, "0", R.color.black, "Students");
                } else {
                    view_total.setupView("Total", "0", R.color.black, "Students");
                }
            }
            Log.d("checker", "setupViews: " + present + " total == > " + totalstudent);

            // Example: present "18" and total "24" give 18 / 24 * 100 = 75. A total of 0, or a
            // null total, yields 0 instead of dividing by zero.
            present_percent = total > 0 ? present / total * 100 : 0;

            chart.setValue(present_percent);
            // The int cast truncates, so 2 present out of 3 (66.67) shows as "66%", while the
            // chart receives the unrounded value.
            tv_percentage.setText((int) present_percent + "%");
        }

}
