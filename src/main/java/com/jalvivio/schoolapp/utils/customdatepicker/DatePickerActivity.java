/*
 * Screen where the user picks a date on an Adbs calendar and returns it to the caller. It starts
 * with the date from DateRoundOff.getTodayNepaliDate, then updates cdate and the label on each day
 * tap. Done returns that date and its readable form as a RESULT_OK result; close finishes without
 * a result.
 */
package com.jalvivio.schoolapp.utils.customdatepicker;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class DatePickerActivity extends BaseActivity {


    @BindView(R.id.adbs)
    Adbs calendar;
    @BindView(R.id.tv_selected_date)
    TextView tv_selected_date;

    /**
     * Selected date as year-month-day text; it starts as today so Done works without a tap.
     */
    String cdate="";
    String cyear;
    String cmonth;
    String cday;

    @Override
    protected void activityCreated() {
        pageTitle("", true);

        cdate = DateRoundOff.getTodayNepaliDate();
        tv_selected_date.setText(DateRoundOff.convertToReadableNepali(DateRoundOff.getTodayNepaliDate()));

        calendar.initialize(getActivityContext(), new SingleDayClick() {
            @Override
            public void onDaySelected(EventDay eventDay) {
                // Year, formatted month and formatted day are joined with hyphens into cdate, and
                // the label shows its readable form.
                cyear = String.valueOf(eventDay.getmDate().year);
                cmonth = String.valueOf(DateRoundOff.sendFormattedNumber(eventDay.getmDate().month));
                cday = String.valueOf(DateRoundOff.sendFormattedNumber(eventDay.getmDate().day));
                cdate = cyear+"-"+cmonth+"-"+cday;
                tv_selected_date.setText(DateRoundOff.convertToReadableNepali(cdate));
            }

            @Override
            public void monthChanged(EventDay eventDay) {

            }
        });
    }

    @OnClick(R.id.card_done)
    public void doneSelecting() {
        // Carries the extras date and readable_date back to the caller.
        Intent intent = new Intent();
        intent.putExtra("date", cdate);
        intent.putExtra("readable_date", DateRoundOff.convertToReadableNepali(cdate));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.img_close)
    public void closeActivity() {
        // Finishing without setResult leaves the result as RESULT_CANCELED.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_date_picker;
    }
}
