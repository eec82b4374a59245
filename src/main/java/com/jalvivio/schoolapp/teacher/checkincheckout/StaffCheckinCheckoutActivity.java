/*
 * Shows a staff member's attendance state for today and lets them check in or out with one button.
 * On creation it builds a presenter on the application context, shows the time and starts a status
 * fetch. Each status result arrives in onCheckInCheckoutResponse, which stores the flags and
 * switches the cards, icon and button to one of three looks. A button tap sends In or Out through
 * the presenter, whose success triggers another status fetch. isFirstRequest separates the fetch
 * that opens or refreshes the screen from the fetch after a save, which is the only one that shows
 * a success dialog.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.settings.attendancesettings.AttendanceSettingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StaffCheckinCheckoutActivity extends BaseActivity implements StaffCheckinCheckoutContractor.View{

    @Override
        public int myLayout() {
            setFullScreen();
            return R.layout.activity_staff_checkin_checkout;
        }

        StaffCheckInCheckoutPresenter presenter;

        @BindView(R.id.outer_card)CardView outer_card;
        @BindView(R.id.outer_card2)CardView outer_card2;
        @BindView(R.id.midcard)CardView midcard;
        @BindView(R.id.centercard)CardView centercard;
        @BindView(R.id.checkin_checkout_btn)CardView checkin_checkout_btn;
        @BindView(R.id.img_status)ImageView img_status;
        @BindView(R.id.tv_check_in_checkout)TextView tv_check_in_checkout;
        @BindView(R.id.tv_current_time)TextView tv_current_time;
        @BindView(R.id.layout_actions)LinearLayout layout_actions;
        @BindView(R.id.layout_top)LinearLayout layout_top;
        @BindView(R.id.tv_nepali_date)TextView tv_nepali_date;
        @BindView(R.id.tv_status)TextView tv_status;
        @BindView(R.id.tv_checked_out_status)TextView tv_checked_out_status;
        @BindView(R.id.tv_label_checked_out)TextView tv_label_checked_out;
        @BindView(R.id.tv_has_checkout_caption)TextView tv_has_checkout_caption;
        @BindView(R.id.loader)AVLoadingIndicatorView loader;

        /**
         * Sent to the service as the attendance type; the presenter passes them through unchanged.
         */
        String CHECKIN = "In";
        String CHECKOUT = "Out";
        public static String CHECKED_IN = "CHECKED IN";
        public static String NOT_CHECKED_IN = "NOT CHECKED IN";
        public static String CHECKED_OUT = "CHECKED OUT";
        CheckInCheckOutObject checkInCheckOutObject;

        private final Handler clockHandler = new Handler(Looper.getMainLooper());

        /**
         * Mirror the last status response and are also set by setCheckedIn, setNotCheckedIn and
         * setCheckedOut. They decide which type the button sends.
         */
        boolean isCheckedIn = false;
        boolean hasCheckedOut = false;
        /**
         * True while the next response comes from opening or refreshing the screen. The first
         * response clears it, so later responses (after a save) show the success dialog.
         */
        boolean isFirstRequest = true;

        @Override
        protected void activityCreated() {
            pageTitle("",false);
            // The presenter gets the application context, so its requests and preference reads do
            // not hold this activity. Dialogs still use getActivityContext.
            presenter = new StaffCheckInCheckoutPresenter(this,getActivityContext().getApplicationContext());
            presenter.getCurrentTime();
            initialize();
        }

        public void requestStatus(){
            // The button and caption are hidden while loading; onCheckInCheckoutResponse shows the
            // button again.
            checkin_checkout_btn.setVisibility(View.GONE);
            tv_has_checkout_caption.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
            presenter.requestCurrentStatus();
        }

        private void initialize() {
            tv_nepali_date.setText(DateRoundOff.getReadableTodayNepaliDate());
            requestStatus();

        }

        @OnClick(R.id.takemeback)
        public void closeActivity(){
            finish();
        }

        @OnClick(R.id.checkin_checkout_btn)
        public void checkin_checkout_btnProcess(){
            // When not checked in, a tap sends In. When checked in, it sends Out whether or not a
            // check-out is already recorded, so the last two branches do the same thing.
            if (!isCheckedIn){
                CustomProgressDialog.showDialog("Please wait..", "Checking In", getActivityContext());
                presenter.saveStaffAttendance(CHECKIN);
            }else if(isCheckedIn && !hasCheckedOut){
                CustomProgressDialog.showDialog("Please wait..", "Checking Out", getActivityContext());
                presenter.saveStaffAttendance(CHECKOUT);
            }else if(isCheckedIn && hasCheckedOut){
                CustomProgressDialog.showDialog("Please wait..", "Checking Out", getActivityContext());
                presenter.saveStaffAttendance(CHECKOUT);
            }
        }

        /**
         * Leaves isCheckedIn as the caller set it. Only the outer cards stay, and the outer one is
         * set straight to the darkest purple without animation.
         */
        public void setCheckedOut(){
            layout_top.setVisibility(View.VISIBLE);
            tv_label_checked_out.setVisibility(View.VISIBLE);
            tv_checked_out_status.setVisibility(View.VISIBLE);
            hasCheckedOut = true;
            img_status.setImageResource(R.drawable.ic_tick);
            img_status.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.white_color));
            midcard.setVisibility(View.GONE);
            centercard.setVisibility(View.GONE);
            tv_check_in_checkout.setText("CHECKED OUT");
            outer_card.setVisibility(View.VISIBLE);
            img_status.setVisibility(View.VISIBLE);
            outer_card2.setVisibility(View.VISIBLE);
            outer_card2.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.darkestpurpleouter));
            tv_has_checkout_caption.setVisibility(View.VISIBLE);

        }

        public void setNotCheckedIn(){

            // Staged reveal: cards at 200 ms, the status image at 400 ms, and the action and top
            // layouts at 650 ms. Each delay is counted from the previous post.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    outer_card.setVisibility(View.VISIBLE);
                    outer_card2.setVisibility(View.VISIBLE);
                    midcard.setVisibility(View.VISIBLE);
                    centercard.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            img_status.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    layout_actions.setVisibility(View.VISIBLE);
                                    layout_top.setVisibility(View.VISIBLE);
                                }
                            },250);

                        }
                    },200);

            }
            },200);


            // Set right away, before the delayed reveal, so a tap during the animation already
            // sends In.
            isCheckedIn = false;
            hasCheckedOut = false;

            // Each card fades from white to the not-checked-in greys. setCheckedIn starts from
            // these same greys, so the two looks blend without a jump.
            animateCardBackground(outer_card2,R.color.white_color,R.color.outerdark);
            animateCardBackground(midcard,R.color.white_color,R.color.middlegray);
            animateCardBackground(centercard,R.color.white_color,R.color.centergray);
            img_status.setImageResource(R.drawable.ic_exclamation);
            img_status.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.white_color));
            tv_check_in_checkout.setText("CHECK IN");
            checkin_checkout_btn.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));

        }

        /**
         * Does not touch hasCheckedOut; the caller sets it first. Colours fade from the grey
         * not-checked-in palette to purples.
         */
        public void setCheckedIn(){
            isCheckedIn = true;
            animateCardBackground(outer_card2,R.color.outerdark,R.color.darkestpurpleouter);
            animateCardBackground(midcard,R.color.middlegray,R.color.darkpurplemiddle);
            animateCardBackground(centercard,R.color.centergray,R.color.purplecenterlight);
            img_status.setImageResource(R.drawable.ic_checkin);
            img_status.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.white_color));
            tv_check_in_checkout.setText("CHECK OUT");
            checkin_checkout_btn.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.red_color));

        }

        /**
         * The colour arguments are resource ids, resolved inside the runnable. The view is shown
         * at once; after 100 ms its background fades from old to new over 500 ms, ending about 600
         * ms after the call.
         */
        public void animateCardBackground(final CardView view, final int oldColor, final int newColor) {
            if(view.getVisibility() != View.VISIBLE)
            view.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int initialColor = ContextCompat.getColor(view.getContext(), oldColor);
                    final int finalColor = ContextCompat.getColor(view.getContext(), newColor);

                    final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, finalColor);
                    colorAnimator.setDuration(500);

                    colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                            // ArgbEvaluator blends each channel separately, so halfway through the
                            // colour is the per-channel midpoint.
                            view.setCardBackgroundColor((int) updatedAnimation.getAnimatedValue());
                        }
                    });
                    colorAnimator.start();
                }
            },100);
        }


        @Override
        public void onTimeResponse(String time) {
            tv_current_time.setText(time);
            // Ticks 10 ms after the first text, then every 1000 ms. The runnable reposts itself
            // until the screen is destroyed, and each call to this method adds another loop.
            final android.os.Handler someHandler = clockHandler;
            someHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Replaces the presenter's 24-hour device-locale text with 12-hour US-locale
                    // text and an AM/PM marker, e.g. 02:05:09 PM.
                    tv_current_time.setText(new SimpleDateFormat("hh:mm:ss aaa", Locale.US).format(new Date()));
                    someHandler.postDelayed(this, 1000);
                }
            }, 10);
        }

        @Override
        public void onCheckInCheckoutResponse(boolean isCheckedin, boolean hasCheckedOut, CheckInCheckOutObject checkInCheckOutObject) {
            checkin_checkout_btn.setVisibility(View.VISIBLE);
            CustomProgressDialog.dismissDialog();
            // Only the first response after opening or refreshing stays silent. Error responses
            // leave the flag unchanged.
            if (isFirstRequest){
               isFirstRequest = false;
            }else{
                new OkDialog("You have successfully taken your attendance",getActivityContext());
            }

            loader.setVisibility(View.GONE);
            this.isCheckedIn = isCheckedin;
            this.hasCheckedOut = hasCheckedOut;
            this.checkInCheckOutObject = checkInCheckOutObject;

            // With a null object (the presenter's parse-failure path) only this branch can run,
            // and it reads nothing from the object.
            if (!isCheckedin){
                setNotCheckedIn();
                tv_status.setText(NOT_CHECKED_IN);
            }
            else if(isCheckedin && !hasCheckedOut){
                // checkVisibility stands in for the staged reveal of setNotCheckedIn, so the image
                // and layouts appear at once.
                checkVisibility();
                tv_status.setText(checkInCheckOutObject.getCheckintime());
                setCheckedIn();
            }
            else{
                checkVisibility();
                tv_checked_out_status.setText(checkInCheckOutObject.getCheckouttime());
                tv_status.setText(checkInCheckOutObject.getCheckintime());
                setCheckedOut();
            }
        }

        @Override
        public void onErrorResponse(String message) {
            // Closes any progress dialog and shows the message. The flags and cards keep their
            // previous state.
            CustomProgressDialog.dismissDialog();
            new OkDialog(message,getActivityContext());
        }

        @Override
        public Activity getActivityContext() {
            return StaffCheckinCheckoutActivity.this;
        }

        public void checkVisibility(){
            if (img_status.getVisibility() != View.VISIBLE){
                img_status.setVisibility(View.VISIBLE);
            }

            layout_actions.setVisibility(View.VISIBLE);
            layout_top.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.img_refresh)
        public void refresh(){
             // Resetting the flag keeps a manual refresh from showing the success dialog.
             isFirstRequest = true;
            requestStatus();
        }

        @Override
        protected void onDestroy() {
            // Clears every pending tick of the clock loop; the null token matches all callbacks
            // and messages on clockHandler.
            clockHandler.removeCallbacksAndMessages(null);
            super.onDestroy();
        }

    @OnClick(R.id.img_settings)
    public void openAlarm(){
            // Opens the attendance settings screen on top; this screen stays in the back stack.
            startActivity(new Intent(getActivityContext(),AttendanceSettingActivity.class));
    }

}
