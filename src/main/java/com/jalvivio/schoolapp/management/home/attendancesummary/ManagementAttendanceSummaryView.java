/*
 * Renders the whole-school attendance card inside a list row. The card has a status line, the
 * present percentage as text and on a FitChart, the total student count, and a two-row list of
 * present and absent figures. setupViews must run first: it stores the activity, creates the
 * presenter and adapter, localises the fixed labels and starts the request. onSuccess or onError
 * is later called back by the presenter. The view-all card opens AttendanceClassListingActivity
 * and the attendance button opens ClassListingActivity.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;
import com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class ManagementAttendanceSummaryView extends BaseRecyclerView implements  ManagementAttendanceSummaryContractor.View {


    @BindView(R.id.wholeschoolattendanceReportTxt) TextView wholeschoolattendanceReportTxt;
    @BindView(R.id.attendanceTxt) TextView attendanceTxt;
    @BindView(R.id.tv_attendance_percent) TextView tv_attendance_percent;
    @BindView(R.id.totalstuTxt) TextView totalstuTxt;
    @BindView(R.id.attendanceReport) TextView attendanceReport;
    @BindView(R.id.tv_total_students) TextView tv_total_students;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.btn_attendance) Button btn_attendance;
    @BindView(R.id.card_view_all) CardView card_view_all;
    @BindView(R.id.tv_view_all) TextView tv_view_all;
    @BindView(R.id.fitchart)
    FitChart fitchart;

    ManagementAttendanceSummaryPresenter presenter;
    ManagementAttendanceSummaryAdapter adapter;
    /**
     * Two-row backing list for the adapter, rebuilt in place on each successful load.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();

    /**
     * Percentages are kept as floats for the chart and cut to int only when shown as text.
     */
    float present_percent = 0;
    float absent_percent = 0;
    Activity activity;



    public ManagementAttendanceSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(final Activity activity) {
        this.activity = activity;
        // The presenter gets the application context. The activity itself is kept in the field for
        // starting other screens.
        presenter = new ManagementAttendanceSummaryPresenter(this,activity.getApplicationContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ManagementAttendanceSummaryAdapter(mlist, activity);
        recyclerview.setAdapter(adapter);
        // These labels keep their layout text unless the stored language is "nepali".
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            attendanceReport.setText(NepaliLanguage.attendanceReport);
            tv_view_all.setText(NepaliLanguage.viewAll);
            btn_attendance.setText(NepaliLanguage.takeAttendance);
            wholeschoolattendanceReportTxt.setText(NepaliLanguage.wholeSchoolAttendanceReport);
            totalstuTxt.setText(NepaliLanguage.totalStudents);
            attendanceTxt.setText(NepaliLanguage.attendance);
        }
        // This loading message is set in English whatever the language preference, and it stays
        // until onSuccess or onError replaces it.
        tv_status.setText("Attendance is loading");
        presenter.requestAttendanceSummary();

        // The parameter is final so this listener can use it to start
        // AttendanceClassListingActivity.
        card_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, AttendanceClassListingActivity.class));
            }
        });
    }

    @OnClick(R.id.btn_attendance) public void onAttendanceButtonClicked(){
        activity.startActivity(new Intent(activity, ClassListingActivity.class));
    }

    @Override
    public void onSuccess(ManagementAttendanceObject response) {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_status.setText(NepaliLanguage.attendanceIsAvailable);
        }else {
            tv_status.setText("Attendance is available");
        }

        // Only totalpresent is checked for null. When it is null, both percentages become 0 and
        // the chart shows 0.
        if (response.getTotalpresent()==null){
            present_percent = 0;
            absent_percent = 0;
        }else {
            // The counts arrive as strings and are parsed as floats. For example, totalstudent
            // "40", totalpresent "30" and totalabsent "10" give 30/40*100 = 75.0 present and
            // 10/40*100 = 25.0 absent.
            float fulmarks = Float.parseFloat(response.getTotalstudent());
            float pass = Float.parseFloat(response.getTotalpresent());
            float fail = Float.parseFloat(response.getTotalabsent());

            present_percent = (pass/fulmarks)*100;
            absent_percent = (fail/fulmarks)*100;
        }

        // The cast truncates instead of rounding. For example, 2 present out of 3 gives 66.666…,
        // which shows as "66%".
        tv_attendance_percent.setText((int)present_percent+"%");
        tv_total_students.setText(response.getTotalstudent());

        // The chart gets the untruncated percentage, so it can differ slightly from the text above
        // it.
        fitchart.setValue(present_percent);

        // Both branches rebuild the same two rows, present then absent, with the same colours and
        // values. Only the labels change with the language.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            mlist.clear();
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present,response.getTotalpresent(),R.color.active_color,String.valueOf((int)present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent,response.getTotalabsent(),R.color.inactive_color,String.valueOf((int)absent_percent)));
        }else {
            mlist.clear();
            mlist.add(new ParentAttendanceObject("Present",response.getTotalpresent(),R.color.active_color,String.valueOf((int)present_percent)));
            mlist.add(new ParentAttendanceObject("Absent",response.getTotalabsent(),R.color.inactive_color,String.valueOf((int)absent_percent)));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        // Only the status line changes. The percentage, chart, total and list keep whatever they
        // showed before.
        tv_status.setText(message);
    }
}
