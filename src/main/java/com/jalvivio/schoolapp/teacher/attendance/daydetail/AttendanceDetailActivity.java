/*
 * Fills a detail screen for one attendance day passed in the intent under "singleDay".
 * activityCreated sets an empty title and then calls setupViews, which reads the AttendanceObject
 * and its self-attendance record. The record's two date strings are split into day, month and year
 * for the two date panels, and check-in and check-out times are shown or replaced by "N/A". The
 * check-in time alone decides the PRESENT or ABSENT badge, while the worked-time line needs both
 * times and falls back to "Not Available" when either is missing or the calculation throws.
 * Tapping the close icon finishes the activity.
 */
package com.jalvivio.schoolapp.teacher.attendance.daydetail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class AttendanceDetailActivity extends BaseActivity {

    @BindView(R.id.weekday)
    TextView weekday;
    @BindView(R.id.day_nepali_date)
    TextView day_nepali_date;

    @BindView(R.id.monthandyearbs)
    TextView monthandyearbs;

    @BindView(R.id.day_english_date)
    TextView day_english_date;

    @BindView(R.id.monthandyearad)
    TextView monthyearad;

    @BindView(R.id.statusText)
    TextView statusText;

    @BindView(R.id.checkin_time)
    TextView checkin_time;

    @BindView(R.id.checkout_time)
    TextView checkout_time;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.card_status)
    CardView card_status;

    @BindView(R.id.tv_time_difference)
    TextView tv_time_difference;


    @Override
    public int myLayout() {
        return R.layout.activity_attendance_detail;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        setupViews();
    }

    public void setupViews()
    {
        // The extra must hold an AttendanceObject; the cast fails on any other serializable type.
        AttendanceObject attendanceObject =(AttendanceObject) getIntent().getSerializableExtra("singleDay");
        weekday.setText(DateRoundOff.weekFullDays[attendanceObject.getDayOfWeek()]);
        Log.d("check", "activityCreated: "+ attendanceObject.getSelfAttendanceObject().getAttendancedatebs());
        //checkin Time
        if(attendanceObject.getSelfAttendanceObject().getCheckintime()!=null){
            checkin_time.setText(attendanceObject.getSelfAttendanceObject().getCheckintime());
        }
        else {
            checkin_time.setText("N/A");
        }
        //checkout Time
        if(attendanceObject.getSelfAttendanceObject().getCheckouttime()!=null){
            checkout_time.setText(attendanceObject.getSelfAttendanceObject().getCheckouttime());
        }
        else {
            checkout_time.setText("N/A");

        }

        //English and NepaliDate
        String nepaliDate[]=attendanceObject.getSelfAttendanceObject().getAttendancedatebs().split("-");
        day_nepali_date.setText(nepaliDate[2]);

        monthandyearbs.setText(DateRoundOff.
                getNepaliMonthName(Integer.parseInt(nepaliDate[1])) + ", " + nepaliDate[0]);

        String[] englishCalArr=attendanceObject.getSelfAttendanceObject().getAttendancedatead().split("-");
        day_english_date.setText(englishCalArr[2]);
        // The parsed month number indexes englishMonthArrays as it stands, so "2019-08-28" looks
        // up entry 8.
        monthyearad.setText(DateRoundOff.englishMonthArrays[Integer.parseInt(englishCalArr[1])]
                + ", " + englishCalArr[0]);

        // Status depends on check-in alone; a day with a check-in but no check-out still shows as
        // present.
        if (attendanceObject.getSelfAttendanceObject().getCheckintime() != null){

           img_status.setImageResource(R.drawable.ic_tick);
           card_status.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));
           statusText.setText("PRESENT");
        }else {

            img_status.setImageResource(R.drawable.ic_cross);
            card_status.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.red_color));
            statusText.setText("ABSENT");
        }
        if (attendanceObject.getSelfAttendanceObject().getCheckintime() != null && attendanceObject.getSelfAttendanceObject().getCheckouttime() != null ){

            // Any exception from calculateTimeDifference is caught here and shows the same
            // fallback text as a missing time.
            try {

                tv_time_difference.setText(DateRoundOff.calculateTimeDifference(attendanceObject.getSelfAttendanceObject().getCheckintime(), attendanceObject.getSelfAttendanceObject().getCheckouttime()));

            }catch (Exception ex){
                tv_time_difference.setText("Not Available");
            }

        }else {

            tv_time_difference.setText("Not Available");
        }


    }

    /**
     * Supplies this activity as the context for the color lookups in setupViews.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.img_close)
    public void closeDialog(){
        finish();
    }
}
