/*
 * Screen for attendance reminders: a switch turns reminders on or off, six day cards from Sunday
 * to Friday toggle, and two cards pick the check-in and check-out times. On creation it builds the
 * presenter, asks it for the current on/off status, fills the labels from saved preferences and
 * only then attaches the switch listener. The presenter reports back through
 * notificationEnableStatus, onDaysResponse and onAlarmSet. A day click flips one entry in
 * daysRealm and sends the whole list to presenter.updateDatabase, while a picked time is shown,
 * saved and passed to presenter.setAlarm.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.timepicker.OnTimePicker;
import com.jalvivio.schoolapp.utils.customdialogs.timepicker.TimePickerDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSettingActivity extends BaseActivity implements AttendanceSettingsContractor.View {


    @BindView(R.id.sc_turn_on_notifications)
    SwitchCompat sc_turn_on_notifications;

    @BindView(R.id.layout_inactive)
    RelativeLayout layout_inactive;

    @BindView(R.id.layout_active)
    LinearLayout layout_active;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.card_sun)
    CardView card_sun;

    @BindView(R.id.tv_sun)
    TextView tv_sun;

    @BindView(R.id.card_mon)
    CardView card_mon;

    @BindView(R.id.tv_mon)
    TextView tv_mon;

    @BindView(R.id.card_tue)
    CardView card_tue;

    @BindView(R.id.tv_tue)
    TextView tv_tue;

    @BindView(R.id.card_wed)
    CardView card_wed;

    @BindView(R.id.tv_wed)
    TextView tv_wed;

    @BindView(R.id.card_thu)
    CardView card_thu;

    @BindView(R.id.tv_thu)
    TextView tv_thu;

    @BindView(R.id.card_fri)
    CardView card_fri;

    @BindView(R.id.tv_fri)
    TextView tv_fri;

    @BindView(R.id.card_checkin)
    CardView card_checkin;

    @BindView(R.id.tv_checkin)
    TextView tv_checkin;

    @BindView(R.id.card_checkout)
    CardView card_checkout;

    @BindView(R.id.tv_checkout)
    TextView tv_checkout;

    /**
     * Created in activityCreated; every click handler relies on it being non-null.
     */
    AttendanceSettingPresenter presenter;

    /**
     * Day flags indexed 0 to 5 for Sunday through Friday, matching the card order in
     * onDaysResponse and cardOperations. It stays empty until onDaysResponse fills it.
     */
    List<AttendanceSettingViewObject> daysRealm = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Attendance Notifications", true);
        hideShadow();

        // Built first so that the status check below has a presenter to run on.
        presenter = new AttendanceSettingPresenter(getActivityContext(), this);
        presenter.checkMyAttendanceNotificationStatus();
        setupViews();
        // Attaching the listener last means any setChecked that notificationEnableStatus makes
        // before this point does not fire it. The stored status is therefore not written back
        // during startup.
        switchToggle();
    }

    public void setupViews() {
        // Shows the last saved check-in and check-out times, or "Not Set" when the preference
        // lookup returns its default.
        tv_checkin.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CheckinReminderTime, "Not Set"));
        tv_checkout.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CheckoutReminderTime, "Not Set"));

        // The error view is reused as the "reminders off" panel. Its retry text serves as an
        // explanatory line and is made visible for that purpose.
        error_view.image.setImageResource(R.drawable.ic_bell);
        error_view.message.setText("Attendance Reminder is turned off");
        error_view.retry.setText("You can set alarm for reminding yourself for your daily attendance.");
        error_view.retry.setVisibility(View.VISIBLE);
    }

    public void switchToggle() {
        sc_turn_on_notifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When on, it hands "y" to setPref under AttendanceNotificationStatus, tints the
                // switch and shows the day and time controls. When off, it does the reverse and
                // hands over "n".
                if (isChecked) {
                    setPref(SharedKeys.AttendanceNotificationStatus, "y");
                    sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.subjectcolor1));
                    layout_active.setVisibility(View.VISIBLE);
                    layout_inactive.setVisibility(View.GONE);
                } else {
                    setPref(SharedKeys.AttendanceNotificationStatus, "n");
                    sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.inactive_color));
                    layout_active.setVisibility(View.GONE);
                    layout_inactive.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Mirrors the listener's visual changes. Once the listener is attached, a setChecked here that
     * changes the switch state also fires it, which rewrites the preference with the matching "y"
     * or "n".
     */
    @Override
    public void notificationEnableStatus(boolean status) {
        if (status) {
            layout_active.setVisibility(View.VISIBLE);
            layout_inactive.setVisibility(View.GONE);
            sc_turn_on_notifications.setChecked(true);
            sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.subjectcolor1));
        } else {
            layout_active.setVisibility(View.GONE);
            layout_inactive.setVisibility(View.VISIBLE);
            sc_turn_on_notifications.setChecked(false);
            sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.inactive_color));


        }
    }

    /**
     * Copies the entries into daysRealm, though the element objects themselves are shared with the
     * caller's list. Entries 0 to 5 must exist, or get throws IndexOutOfBoundsException. Only
     * checked days are coloured here; cards for unchecked days keep whatever colours they already
     * have.
     */
    @Override
    public void onDaysResponse(List<AttendanceSettingViewObject> list) {
        daysRealm.clear();
        daysRealm.addAll(list);
        if (daysRealm.get(0).isChecked()) {
            activateCards(card_sun, tv_sun);
        }
        if (daysRealm.get(1).isChecked()) {
            activateCards(card_mon, tv_mon);
        }
        if (daysRealm.get(2).isChecked()) {
            activateCards(card_tue, tv_tue);
        }
        if (daysRealm.get(3).isChecked()) {
            activateCards(card_wed, tv_wed);
        }
        if (daysRealm.get(4).isChecked()) {
            activateCards(card_thu, tv_thu);
        }
        if (daysRealm.get(5).isChecked()) {
            activateCards(card_fri, tv_fri);
        }
    }


    /**
     * The active look is an active_color background with white text; inActivateCards sets
     * lighter_inactive_color with black text.
     */
    public void activateCards(CardView c, TextView l) {
        c.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
        l.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
    }

    public void inActivateCards(CardView c, TextView l) {
        c.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.lighter_inactive_color));
        l.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
    }

    @OnClick(R.id.card_sun)
    public void sunOperation() {
        cardOperations(0);
    }

    @OnClick(R.id.card_mon)
    public void monOperation() {
        cardOperations(1);
    }

    @OnClick(R.id.card_tue)
    public void tueOperation() {
        cardOperations(2);
    }

    @OnClick(R.id.card_wed)
    public void wedOperation() {
        cardOperations(3);
    }

    @OnClick(R.id.card_thu)
    public void thuOperation() {
        cardOperations(4);
    }

    @OnClick(R.id.card_fri)
    public void friOperation() {
        cardOperations(5);
    }

    /**
     * The card colour is chosen from the flag before it flips, and then the flag flips. Example:
     * Tuesday (position 2) is checked, so its card takes the inactive look, its flag becomes
     * false, and all six entries go to updateDatabase. Calling this before onDaysResponse has
     * filled daysRealm throws IndexOutOfBoundsException.
     */
    public void cardOperations(int position) {
        switch (position) {

            case 0:
                if (daysRealm.get(position).isChecked()) {
                    inActivateCards(card_sun, tv_sun);
                } else {
                    activateCards(card_sun, tv_sun);
                }
                break;
            case 1:
                if (daysRealm.get(position).isChecked()) {
                    inActivateCards(card_mon, tv_mon);
                } else {
                    activateCards(card_mon, tv_mon);
                }
                break;
            case 2:
                if (daysRealm.get(position).isChecked()) {
                    inActivateCards(card_tue, tv_tue);
                } else {
                    activateCards(card_tue, tv_tue);
                }
                break;
            case 3:
                if (daysRealm.get(position).isChecked()) {
                    inActivateCards(card_wed, tv_wed);
                } else {
                    activateCards(card_wed, tv_wed);
                }
                break;
            case 4:
                if (daysRealm.get(position).isChecked()) {
                    inActivateCards(card_thu, tv_thu);
                } else {
                    activateCards(card_thu, tv_thu);
                }
                break;
            case 5:
                if (daysRealm.get(position).isChecked()) {
                    inActivateCards(card_fri, tv_fri);
                } else {
                    activateCards(card_fri, tv_fri);
                }
                break;
        }
        // Flipping after the switch keeps the colour and the flag in step; doing it first would
        // paint the opposite state.
        if (daysRealm.get(position).isChecked()) {
            daysRealm.get(position).setChecked(false);
        } else {
            daysRealm.get(position).setChecked(true);
        }
        // The full list is sent each time, not just the day that changed.
        presenter.updateDatabase(daysRealm);
    }

    @OnClick(R.id.card_checkin)
    public void openTimeKeeper() {


        new TimePickerDialog(getActivityContext(), new OnTimePicker() {
            @Override
            public void onTimePicked(int hour, int minute) {
                // Hour and minute each pass through DateRoundOff.sendFormattedNumber and are
                // joined with colons, and the seconds are fixed at ":00".
                String reminderTime = DateRoundOff.sendFormattedNumber((hour)) + ":" + DateRoundOff.sendFormattedNumber(minute) + ":00";
                tv_checkin.setText(reminderTime);
                // Saved under the same key that setupViews reads, so the label survives reopening
                // the screen.
                setPref(SharedKeys.CheckinReminderTime, reminderTime);
                // "in" marks the check-in alarm; openTimeKeeper1 passes "out" for check-out.
                presenter.setAlarm(reminderTime, "in");
            }
        });
    }

    @OnClick(R.id.card_checkout)
    public void openTimeKeeper1() {


        new TimePickerDialog(getActivityContext(), new OnTimePicker() {
            @Override
            public void onTimePicked(int hour, int minute) {
                String reminderTime = DateRoundOff.sendFormattedNumber((hour)) + ":" + DateRoundOff.sendFormattedNumber(minute) + ":00";
                tv_checkout.setText(reminderTime);
                setPref(SharedKeys.CheckoutReminderTime, reminderTime);
                presenter.setAlarm(reminderTime, "out");
            }
        });
    }

    @Override
    public void onAlarmSet(String message) {
        // The message sits between "check " and " your attendance", so a message of "in" reads
        // "You will be reminded to check in your attendance." The snackbar is anchored on
        // tv_checkout.
        CustomSnackBar.showSnackBar(tv_checkout, "You will be reminded to check " + message + " your attendance.");
    }

    @Override
    public Activity getActivityContext() {
        // The activity itself serves as the Context for preferences, colours, dialogs and the
        // presenter.
        return AttendanceSettingActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_setting;
    }
}
