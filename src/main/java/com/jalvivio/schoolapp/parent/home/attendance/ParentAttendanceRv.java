/*
 * Shows the attendance section of the parent home screen: today's present or absent status, a ring
 * chart of this month's present and absent days, and two label rows with day counts and
 * percentages. setupViews sets the language-dependent texts, attaches the label adapter and asks
 * ParentAttendancePresenter for the summary. The presenter calls back into
 * onAttendanceSummaryRespose, which fills the chart through setupData and the labels through
 * setupRecyclerView, or into onAttendanceSummaryError. All figures come from the first element of
 * the response's list.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.attendance.AttendanceParentDetailActivity;
import com.jalvivio.schoolapp.parent.home.AttendanceParentResponse;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.PieColors;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class ParentAttendanceRv extends BaseRecyclerView implements ParentAttendanceContractor.View
{
    @BindView(R.id.overallattendancetxt)
    TextView overallattendancetxt;
    @BindView(R.id.thismthoverallattendancesummary)
    TextView thismthoverallattendancesummary;
    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_today_attendance_status)
    TextView tv_today_attendance_status;
    @BindView(R.id.btn_view_all_attendance)
    Button btn_view_all_attendance;

    ParentAttendanceLabelsAdapter adapter;
    Activity activity;
    /**
     * Shared by reference with the label adapter and refilled on each response.
     */
    List<ParentAttendanceObject> mlist=new ArrayList<>();
    ParentAttendancePresenter presenter;


    /**
     * Chart entries and raw values, cleared on every response so that repeated loads do not pile
     * up slices.
     */
    List<PieEntry> entries = new ArrayList<>();
    List<Float> values=new ArrayList<>();
    /**
     * Computed in setupRecyclerView and shown in the label rows.
     */
    int absent_percent=0;
    int present_percent=0;

    public ParentAttendanceRv(@NonNull View itemView) {
        super(itemView);
    }


    /**
     * Must run before any response arrives or the button is clicked, because it sets the activity
     * used by setupData and openAttendance and creates the adapter that setupRecyclerView
     * notifies. Only the Nepali branch sets the button text; in English the button keeps the
     * layout's text.
     */
    public void setupViews(Activity activity) {
        this.activity=activity;
        presenter=new ParentAttendancePresenter(this,activity.getApplicationContext());
        if(SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            overallattendancetxt.setText(NepaliLanguage.overallAttendance);
            thismthoverallattendancesummary.setText(NepaliLanguage.thisMonthOverallAttendanceSummary);
            btn_view_all_attendance.setText(NepaliLanguage.viewInSummary);
        }else {
            overallattendancetxt.setText("Overall Attendance");
            thismthoverallattendancesummary.setText("This month's overall attendance summary");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter=new ParentAttendanceLabelsAdapter(mlist, activity);
        recyclerview.setAdapter(adapter);
        String today = DateRoundOff.getThiMonth();
        presenter.requestAttendanceSummary(today);
    }

    @Override
    public void onAttendanceSummaryRespose(AttendanceParentResponse attendanceResponse) {
        // setupData runs first, so today's status and the chart are already updated if the label
        // step then throws; the presenter's catch then replaces the status text with the error
        // message.
        setupData(attendanceResponse);
        setupRecyclerView(attendanceResponse);
    }

    private void setupRecyclerView(AttendanceParentResponse attendanceResponse) {
        // Zero present days means 100% absent with no division. Otherwise the int cast truncates
        // each share, so the two may sum below 100: present 2 and absent 1 give a total of 3, so
        // present is 66 and absent 33. Present 17 and absent 3 give 85 and 15.
        if(Integer.parseInt(((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getPresenttotal())==0)
        {
            absent_percent=100;
            present_percent=0;
            tv_percent.setText(0 + "%");
        }else {
            float absent=Float.parseFloat(((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getAbsenttotal());
            float present=Float.parseFloat(((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getPresenttotal());
            float total=absent+present;
            absent_percent= (int) ((absent/total) * 100);
            present_percent= (int) ((present/total) * 100);
            tv_percent.setText(present_percent + "%");
        }

        // The present row goes first, then absent; the day counts are the server's strings and the
        // percentages are the ints computed above.
        mlist.clear();
        if(SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present,((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getPresenttotal(),R.color.color1,String.valueOf(present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent,((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getAbsenttotal(),R.color.inactive_color,String.valueOf(absent_percent)));
        }else {
            mlist.add(new ParentAttendanceObject("Present",((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getPresenttotal(),R.color.color1,String.valueOf(present_percent)));
            mlist.add(new ParentAttendanceObject("Absent",((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getAbsenttotal(),R.color.inactive_color,String.valueOf(absent_percent)));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttendanceSummaryError(String message) {
        // The error appears in the today-status text, and the chart and labels keep whatever they
        // last showed.
        tv_today_attendance_status.setText(message);
    }

    private void setupData(AttendanceParentResponse attendanceResponse) {
        // The status words are English here, whichever language is selected.
        if(attendanceResponse.isTodaystatus())
        {
            tv_today_attendance_status.setText("Present");
        }else {
            tv_today_attendance_status.setText("Absent");
        }

        entries.clear();
        values.clear();
        // With no present days, show a single full "absent" slice
        if(Integer.parseInt(((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getPresenttotal())==0)
        {
            values.add(0f);
            values.add(1f);
        }else {
            // The present value goes first, then absent, so the first color from PieColors marks
            // present days and the second marks absent days.
            values.add(Float.parseFloat(((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getPresenttotal()));
            values.add(Float.parseFloat(((ThisMonthSummaryObject) attendanceResponse.getMlist().get(0)).getAbsenttotal()));
        }

        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();

        int list[] = PieColors.getColorList(activity);

        for (int i : list) {
            colors.add(i);
        }
        // Slice values are hidden twice, by transparent text and by drawValues false, and entry
        // labels are also turned off below.
        dataSet.setValueTextColor(ContextCompat.getColor(activity, android.R.color.transparent));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        pie_chart.setDrawEntryLabels(false);
        pie_chart.setData(data);
        setupPieChart();
    }

    /**
     * Runs after setData, so invalidate redraws with the new data; the legend is off, and the
     * label rows list the same two values.
     */
    private void setupPieChart() {
        pie_chart.setUsePercentValues(true);
        pie_chart.setDescription(null);
        pie_chart.setDrawHoleEnabled(true);
        pie_chart.setHoleRadius(84f);
        pie_chart.setTransparentCircleRadius(76f);
        pie_chart.setRotationEnabled(true);
        pie_chart.getLegend().setEnabled(false);
        pie_chart.invalidate();
        pie_chart.refreshDrawableState();
    }

    /**
     * Uses the activity saved by setupViews, so a click before that call has no activity to start
     * from.
     */
    @OnClick(R.id.btn_view_all_attendance)
    public void openAttendance(){

        activity.startActivity(new Intent(activity, AttendanceParentDetailActivity.class));
    }
}
