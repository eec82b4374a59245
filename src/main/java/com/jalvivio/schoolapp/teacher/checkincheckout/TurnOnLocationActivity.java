/*
 * Shows whether GPS is on and either sends the user to the system location settings or on to the
 * screen picked by the "caller" extra. On creation it reads the caller tag, shows the turned-off
 * texts and asks for location permission. A refused request shows a dialog whose OK asks again.
 * onResume checks the GPS provider each time the screen returns, so coming back from the settings
 * screen switches to the turned-on texts. The click handler then picks its action from the
 * button's current label, so the label is the state it reads.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

public class TurnOnLocationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title_status;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.btn_turn_on)
    Button btn_turn_on;
    @BindView(R.id.img_location)
    ImageView img_location;

    /**
     * Caller tags compared with the "caller" extra in turnOnLocation: "msu" opens the school
     * location update screen and "tma" opens the school location finder.
     */
    public static String management_school_update = "msu";
    public static String teacher_my_attendance = "tma";
    String call_condition = "";

    /**
     * Texts for the off state; button1 is also what turnOnLocation compares the button label
     * against, so changing it changes both the label and the branch taken.
     */
    String title1 = "Location Access Is";
    String titlestatus1 = "Turned Off";
    String message1 = "To continue we need to access your current location.";
    String button1 = "TURN ON LOCATION";

    String title2 = "Location Access Is";
    String titlestatus2 = "Turned On";
    String message2 = "GPS is active and your location is being tracked.";
    String button2 = "CONTINUE";

    /**
     * Request code 400 passed to requestPermissions and matched in onRequestPermissionsResult, so
     * both uses must keep the same value.
     */
    private static final int MY_PERMISSIONS_READ_PHONE_STATE = 400;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        // Read once here; every later click routes by this value.
        call_condition = getIntent().getStringExtra("caller");
        // Starts in the off state; onResume then replaces this with the real GPS state.
        setInActiveStrings();
        checkLocationPermission();
    }


    /**
     * Requests both permissions only when neither fine nor coarse is granted; if either is already
     * held it does nothing, and the screen state still comes from onResume.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(getActivityContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                ) {
            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION
                    }
                    , MY_PERMISSIONS_READ_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_READ_PHONE_STATE:
                // Only the first result, fine location, is checked; an empty array counts as
                // refused and brings up the dialog.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    askUserToTurnOnLocation();
                }
                break;
        }
    }

    public void askUserToTurnOnLocation() {
        // OK runs the permission check again, so each refusal leads back to this dialog.
        new ClickableOkDialog("You need to turn on your location in order to use this feature.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                checkLocationPermission();
            }
        });
    }

    public void setInActiveStrings() {
        title.setText(title1);
        title_status.setText(titlestatus1);
        message.setText(message1);
        btn_turn_on.setText(button1);
        img_location.setImageResource(R.drawable.img_location_turned_off);
        title.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.holo_red_dark));
    }

    public void setActiveStrings() {
        title.setText(title2);
        title_status.setText(titlestatus2);
        message.setText(message2);
        btn_turn_on.setText(button2);
        img_location.setImageResource(R.drawable.img_location_turned_on);
        title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
    }


    /**
     * The label decides. If it equals button1, the system location settings open. Otherwise the
     * caller decides: "tma" opens the finder and finishes this screen, and "msu" opens the update
     * screen while this one stays underneath. Any other caller value does nothing.
     */
    @OnClick(R.id.btn_turn_on)
    public void turnOnLocation() {
        if (btn_turn_on.getText().toString().equals(button1)) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (call_condition.equals(management_school_update)) {
            startActivity(new Intent(getActivityContext(), UpdateSchoolLocationActivity.class));
        } else if (call_condition.equals(teacher_my_attendance)) {
            startActivity(new Intent(getActivityContext(), SchoolLocationFinderActivity.class));
            finish();
        }
    }

    @Override
    @OnClick(R.id.takemeback)
    public void goBack() {
        finish();
    }

    /**
     * Runs on every return, including from the settings screen. Only the GPS provider counts, so
     * network-only location keeps the turned-off texts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            setInActiveStrings();
        } else {
            setActiveStrings();
        }
    }

    @Override
    public Activity getActivityContext() {
        return TurnOnLocationActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_turn_on_location;
    }
}
