/*
 * Teacher attendance screen: a seven-column grid of days for a selected month, with present,
 * absent and total counts and a percentage chart. activityCreated builds the presenter and
 * adapter, sets the current month and calls requestData. requestData resets the figures, shows the
 * progress bar and asks the presenter for selectedYearMonth. The presenter answers through
 * onAttendanceDateResponse, onChartDataValues or onErrorResponse. Picking another month starts
 * YearMonthSelectActivity with request code 100, and its result updates selectedYearMonth and
 * loads that month again.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class AttendanceFragment extends BaseFragment implements AttendanceContractor.View{

    AttendancePresenter presenter;

    @BindView(R.id.date_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.thisMonth)
    TextView thismonth;

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;

    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;

    @BindView(R.id.tv_present_count)
    TextView tv_present_count;

    @BindView(R.id.layout_content)
    LinearLayout layout_content;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.chart_present_percent)
    FitChart chart_present_percent;

    @BindView(R.id.tv_present_percent)
    TextView tv_present_percent;

    AttendanceAdapter adapter;
    /**
     * This is the same list instance the adapter holds, so it is filled in place rather than
     * replaced.
     */
    List<AttendanceObject> mlist = new ArrayList<>();

    /**
     * Year and month joined by "-". setupThisDay and the presenter both read this value.
     */
    private String selectedYearMonth = "";
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // presenter has to exist before requestData runs, so it is created first.
        presenter = new AttendancePresenter(this,getActivity().getApplicationContext());
        setupViews();
        requestData();

    }

    public void requestData(){
        // The figures are zeroed before each load so that the previous month's numbers do not show
        // while the new month is loading.
        chart_present_percent.setValue(0);
        tv_present_percent.setText("0%");
        progress.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        layout_content.setVisibility(View.GONE);

        tv_absent_count.setText("0");
        tv_present_count.setText("0");
        tv_total_count.setText("0");

        presenter.requestAttendanceData(selectedYearMonth);
    }

    private void setupViews() {
        // Seven columns, so every seven items fill one row of the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        adapter = new AttendanceAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);

        // The starting value must split at "-" into a numeric year and month, or setupThisDay
        // throws.
        selectedYearMonth = DateRoundOff.getThiMonth();
        setupThisDay(selectedYearMonth);
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_attendance2;
    }


    @Override
    public void onAttendanceDateResponse(List<AttendanceObject> list) {
        progress.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);
        // Clearing and refilling the shared list, instead of assigning a new one, keeps the
        // adapter pointed at the data it shows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String msg, int code) {
        progress.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
        error_view.setError(code,msg,true);

        // Tapping the error view runs the full reset and request again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onChartDataValues(float present, float absent, float total, float percent) {
        // The int casts drop the fractions: a percent of 87.9 shows "87%", while the chart gets
        // the unrounded 87.9.
        tv_present_percent.setText((int)percent+"%");
        tv_present_count.setText(""+(int)present);
        tv_absent_count.setText(""+(int)absent);
        tv_total_count.setText(""+(int)total);
        chart_present_percent.setValue(percent);
    }

    @OnClick(R.id.changeDate)
    void changeDateClick(){
        // Request code 100 is the code onActivityResult checks for.
        startActivityForResult(new Intent(getActivityContext(), YearMonthSelectActivity.class),100);
    }

    public void setupThisDay(String thisYearMonth) {
        // A value with no "-", or with non-numeric parts, makes the split or the parse throw. For
        // example, a second part of "05" parses to month 5.
        String s[] = thisYearMonth.split("-");

        Integer year = Integer.valueOf(s[0]);
        Integer month = Integer.valueOf(s[1]);
        // The label is the month name, a comma, then the year.
        thismonth.setText(DateRoundOff.getNepaliMonthName(month)+","+Integer.toString(year));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity a = getActivityContext();
        // Any other result, such as a cancelled picker, leaves the current selection and data
        // unchanged.
        if(resultCode == a.RESULT_OK && requestCode == 100){
            // If an extra is missing, it reads as 0.
            int month = data.getIntExtra("month",0);
            int year = data.getIntExtra("year",0);

            Log.d("CheckerDate", "onActivityResult: "+month+","+year);

            // The month is passed through DateRoundOff.sendFormattedNumber before it is joined,
            // and the result is parsed back by setupThisDay on the next line.
            selectedYearMonth = year+"-"+ DateRoundOff.sendFormattedNumber(month);
            setupThisDay(selectedYearMonth);
            requestData();
        }
    }

    @OnClick(R.id.card_take_attendance)
    public void takeAttendance(){

        LocationManager locationManager;
        String context = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) getActivityContext().getSystemService(context);
        // With GPS on, the school location finder opens directly. Otherwise TurnOnLocationActivity
        // opens, tagged with the teacher_my_attendance caller value.
        if (locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER)){
            startActivity(new Intent(getActivityContext(),SchoolLocationFinderActivity.class));
        }else {
            Intent intent = new Intent(getActivityContext(),TurnOnLocationActivity.class);
            intent.putExtra("caller",TurnOnLocationActivity.teacher_my_attendance);
            startActivity(intent);
        }
    }

}
