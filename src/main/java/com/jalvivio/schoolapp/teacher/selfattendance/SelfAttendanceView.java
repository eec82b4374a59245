/*
 * Fills one row for an attendance record: a readable date, the weekday, check-in and check-out
 * times, verified icons, and a coloured indicator with a duration or status text. The status
 * depends on which times are present. Both times give the active colour and the time difference.
 * No check-in gives a red ABSENT. A check-in alone gives PENDING.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class SelfAttendanceView extends BaseRecyclerView {

    @BindView(R.id.tv_time_difference)
    public TextView tv_time_difference;

    @BindView(R.id.tv_day_of_week)
    public TextView tv_day_of_week;

    @BindView(R.id.tv_nepali_date)
    TextView tv_nepali_date;

    @BindView(R.id.tv_checked_in_time)
    TextView tv_checked_in_time;

    @BindView(R.id.tv_checked_out_time)
    TextView tv_checked_out_time;

    @BindView(R.id.img_verified_checkin)
    ImageView img_verified_checkin;

    @BindView(R.id.img_verified_checkout)
    ImageView img_verified_checkout;

    @BindView(R.id.card_indicator)
    CardView card_indicator;

    @BindView(R.id.bottom_margin)
    public View bottom_margin;

    @BindView(R.id.top_margin)
    public View top_margin;

    @BindView(R.id.card_time_difference)
    public CardView card_time_difference;


    public SelfAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(SelfAttendanceObject object) {

        // If the date cannot be turned into readable form, the raw string is shown instead.
        try {
            tv_nepali_date.setText(DateRoundOff.convertToReadableNepali(object.getAttendancedatebs()));

        } catch (Exception e) {
            tv_nepali_date.setText(object.getAttendancedatebs());
        }

        // A null time leaves the layout's own text. Since the adapter turns off recycling, no
        // earlier record's time can linger here.
        if (object.getCheckintime() != null)
            tv_checked_in_time.setText(object.getCheckintime());

        if (object.getCheckouttime() != null) {
            tv_checked_out_time.setText(object.getCheckouttime());
        }

        // Only an exact "Y" shows the verified icon; any other value hides it.
        if (object.getInvstatus().equals("Y")) {
            img_verified_checkin.setVisibility(View.VISIBLE);
        } else {
            img_verified_checkin.setVisibility(View.GONE);
        }
        if (object.getOutvstatus().equals("Y")) {
            img_verified_checkout.setVisibility(View.VISIBLE);
        } else {
            img_verified_checkout.setVisibility(View.GONE);
        }
        String dayofweek = DateRoundOff.getDayOfWeek(object.getAttendancedatebs());
        tv_day_of_week.setText(dayofweek);
        // With both times present, the indicator uses the active colour and shows the worked
        // duration. If calculateTimeDifference throws, the catch uses a lighter colour and shows
        // "Not available".
        if (object.getCheckintime() != null && object.getCheckouttime() != null) {
            try {
                card_indicator.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.active_color));
                tv_day_of_week.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
                String difference = DateRoundOff.calculateTimeDifference(object.getCheckintime(), object.getCheckouttime());
                tv_time_difference.setText(difference);

            } catch (Exception e) {
                card_indicator.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lightgreenery));
                tv_day_of_week.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
                tv_time_difference.setText("Not available");
                Log.d("checker", "setupViews: " + e.getLocalizedMessage());
            }
        } else if (object.getCheckintime() == null) {
            card_indicator.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.red_color));
            tv_day_of_week.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
            tv_time_difference.setText("ABSENT");
            tv_time_difference.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
            card_time_difference.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.red_color));

        } else if (object.getCheckintime() != null && object.getCheckouttime() == null) {

            // A check-in without a check-out changes only the text; the colours stay as the layout
            // sets them.
            tv_time_difference.setText("PENDING");
        }
    }
}
