/*
 * Shows one student's attendance for a month: a calendar marked with a tick or a cross per day,
 * present, absent and total counters, and a percentage chart. On start and on each calendar month
 * change, requestEvents resets the screen to zero and asks AttendanceParentDetailPresenter for the
 * month held in date. The presenter answers through onDataResponse or onErrorResponse. Either
 * answer clears requestOnProgress, which lets the next request through. The events list is the
 * same instance handed to the calendar on each load.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.attendance.object.TodayStatusObject;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class AttendanceParentDetailActivity extends BaseActivity implements AttendanceParentDetailContractor.View {

    @BindView(R.id.adbs) Adbs calendar;
    @BindView(R.id.view_present) CircleLabelValueView present;
    @BindView(R.id.view_absent) CircleLabelValueView absent;
    @BindView(R.id.view_total) CircleLabelValueView total;
    @BindView(R.id.chart) FitChart chart;
    @BindView(R.id.tv_percent) TextView tv_percent;
    AttendanceParentDetailPresenter  presenter;
    List<EventDay> events= new ArrayList<>();
    String syear;
    String smonth;
    /**
     * Month key sent to the presenter. After a month change it is the calendar's year, a dash and
     * the formatted month.
     */
    String date = "";
    /**
     * Set while a request is pending, so overlapping calls to requestEvents are dropped instead of
     * stacking dialogs and requests.
     */
    boolean requestOnProgress = false;
    @Override
    public void activityCreated() {
        date = DateRoundOff.getThiMonth();
        pageTitle("Attendance ("+date+")",true);
        hideShadow();
        presenter = new AttendanceParentDetailPresenter(getActivityContext().getApplicationContext(),this);
        initCalendar();
        setupAttendance("0","0","0");
        requestEvents();
    }

    /**
     * Any call made while a request is pending does nothing, including one from a month change.
     * The flag is cleared only by onDataResponse or onErrorResponse, so both must run on every
     * path or no later month can load.
     */
    private void requestEvents(){
        if(!requestOnProgress) {
            requestOnProgress = true;
            // Counters, chart and percent are zeroed first, so a failed request leaves zeros on
            // screen rather than the previous month's figures.
            setupAttendance("0","0","0");
            CustomProgressDialog.showDialog("Please wait..","Loading Attendance", getActivityContext());
            chart.setValue(0);
            tv_percent.setText("0%");
            presenter.requestData(date);
        }
    }
    private void setupAttendance(String present_val,String absent_val,String total_val){
        // Only the labels depend on the saved language; values and colours are the same in both
        // branches. A missing preference reads as "" and gets the English labels.
        if( SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.SelectedLanguage,"").equals("nepali")){
            present.setupView(NepaliLanguage.present,present_val, R.color.active_color);
            absent.setupView(NepaliLanguage.absent,absent_val, android.R.color.holo_red_dark);
            total.setupView(NepaliLanguage.total,total_val, R.color.black);
        }else {
            present.setupView("Present",present_val, R.color.active_color);
            absent.setupView("Absent",absent_val, android.R.color.holo_red_dark);
            total.setupView("Total",total_val, R.color.black);
        }

    }

    public void initCalendar(){
        SingleDayClick singleDayClick = new SingleDayClick() {
            @Override
            public void monthChanged(EventDay day) {
                // The title shows the month name while date holds the numeric key. Both come from
                // the calendar's current position.
                date = calendar.getYear()+"-"+DateRoundOff.sendFormattedNumber(calendar.getMonth());
                pageTitle("Attendance ("+ DateRoundOff.getNepaliMonthName(calendar.getMonth())+")",true);
                requestEvents();
            }

            @Override
            public void onDaySelected(EventDay day) {

            }
        };
        calendar.initialize(getActivityContext(),singleDayClick);
    }


    @OnClick(R.id.layout_filter) public void showFilter(){
        MonthPickerFilter filter = new MonthPickerFilter();
        filter.show(getSupportFragmentManager(), filter.getTag());
    }

    @Override
    public void onDataResponse(List<TodayStatusObject> todayStatusObjects,ThisMonthSummaryObject summaryObject) {

        requestOnProgress = false;
        CustomProgressDialog.dismissDialog();
        // The list is cleared and refilled in place, so days from the previous month do not stay
        // marked.
        events.clear();
        for(int i = 0; i<todayStatusObjects.size();i++)
        {
            // Status "y" in any letter case gets a tick; every other value, including an empty
            // one, gets a cross. The date string is split on "-" into year, month and day, so
            // "2079-04-15" becomes Date(2079, 4, 15). A date in any other shape throws here.
            if(todayStatusObjects.get(i).getAttendancestatus().toLowerCase().equals("y")){
              String [] dates= todayStatusObjects.get(i).getAttendancedatebs().split("-");
                events.add(new EventDay(new Date(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]),Integer.parseInt(dates[2])), R.drawable.ic_tick,"y"));
            }else {
                String [] dates= todayStatusObjects.get(i).getAttendancedatebs().split("-");
                events.add(new EventDay(new Date(Integer.parseInt(dates[0]),Integer.parseInt(dates[1]),Integer.parseInt(dates[2])), R.drawable.ic_cross,"n"));

            }
        }
        // The calendar is given the events first and then reloaded so it redraws them.
        calendar.setEvents(events);
        calendar.reload();

        setupAttendance(summaryObject.getPresenttotal(),summaryObject.getAbsenttotal(),summaryObject.getTotaldays());
        // Worked example: 18 present out of 20 days gives 18 / 20 * 100 = 90. A total of 0 yields
        // 0 instead of dividing by zero. The text is truncated by the int cast, so 89.6 shows as
        // "89%" while the chart gets 89.6.
        float totalDays = Float.parseFloat(summaryObject.getTotaldays());
        float percent = totalDays == 0 ? 0 : Float.parseFloat(summaryObject.getPresenttotal())/ totalDays *100;
        tv_percent.setText((int)percent+"%");
        chart.setValue(percent);

    }

    @Override
    public void onErrorResponse(String message) {
        // Only the dialog and the flag are reset. The zeros set by requestEvents stay visible and
        // no message is shown.
        requestOnProgress = false;
        CustomProgressDialog.dismissDialog();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_attendance;
    }
}
