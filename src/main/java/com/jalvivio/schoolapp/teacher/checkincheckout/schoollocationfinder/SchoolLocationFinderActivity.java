/*
 * Shows the school's stored position and radius on a map, follows the user's position from
 * SmartLocationService broadcasts, and opens StaffCheckinCheckoutActivity once the user is inside
 * the radius. activityCreated requests the map asynchronously and reads the school settings. If
 * the stored longitude is 0, a dialog closes the screen; otherwise permission is checked and the
 * service started. onMapReady draws the school circle and sets isMapReady. Until then the receiver
 * only records coordinates. The receiver listens only between onResume and onPause, and the
 * service is stopped in onDestroy.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.StaffCheckinCheckoutActivity;
import com.jalvivio.schoolapp.utils.LatLngInterpolator;
import com.jalvivio.schoolapp.utils.MarkerAnimation;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SmartLocationService;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;

public class SchoolLocationFinderActivity extends BaseActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    boolean isMapReady = false;
    /**
     * School coordinates and radius in metres, parsed from shared preferences; 0 stands for not
     * set.
     */
    private double longitude = 0, latitude = 0;
    private int school_radius = 0;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.layout_actions)
    LinearLayout layout_actions;

    boolean isFirstZoom = true;
    Circle schoolCirlce;
    Marker usermarker, schoolmarker;
    /**
     * Starts as an empty Location so broadcasts can set coordinates before the map is ready;
     * onMapReady replaces it.
     */
    Location userLocation = new Location(""), schoolLocation;
    @BindView(R.id.tv_distance_Status)
    TextView tv_distance_Status;
    Intent serviceIntent;

    private static final int MY_PERMISSIONS_READ_PHONE_STATE = 400;
    /**
     * Set only when a school longitude was found; onMapReady uses it to show the distance banner
     * and action bar.
     */
    boolean hasSchoolLocation = false;

    LatLng current_latlng, school_latlng;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        setupViews();
    }

    private void setupViews() {
        // Preferences hold these as strings with "0" as the default; a radius string that is not a
        // whole number makes Integer.parseInt throw NumberFormatException.
        longitude = Double.parseDouble(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.SchoolLongitude, "0"));
        latitude = Double.parseDouble(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.SchoolLatitude, "0"));
        school_radius = Integer.parseInt(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.SchoolRadius, "0"));
        // Only the longitude is tested, so a stored longitude of exactly 0 counts as no school
        // location whatever the latitude.
        if (longitude == 0) {
            new ClickableOkDialog("Your school location has not been setup yet." +
                    "\n Contact your school admin.", getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {
                    finish();
                }
            });
        } else {
            hasSchoolLocation = true;
            checkLocationPermission();
        }
    }

    @OnClick(R.id.takemeback)
    public void closeActivity() {
        finish();
    }


    /**
     * If either permission is already granted, the service starts at once; otherwise the answer
     * arrives in onRequestPermissionsResult.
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
        } else {
            runLocationService();
        }
    }

    public void askUserToTurnOnLocation() {
        new ClickableOkDialog("You need to turn on your location in order to use this feature.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                checkLocationPermission();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_READ_PHONE_STATE:
                // A grant of the first entry starts the service. An empty or refused result shows
                // the dialog, whose OK runs the check again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runLocationService();
                } else {
                    askUserToTurnOnLocation();
                }
                break;
        }
    }

    public void runLocationService() {
        // The spinner stays until the first fix arriving after the map is ready places the user
        // marker.
        progress.setVisibility(View.VISIBLE);
        serviceIntent = new Intent(getActivityContext(), SmartLocationService.class);
        startService(serviceIntent);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (hasSchoolLocation) {
            tv_distance_Status.setVisibility(View.VISIBLE);
            layout_actions.setVisibility(View.VISIBLE);
        }

        mMap = googleMap;
        isMapReady = true;

        // Both Locations are recreated here, so coordinates stored from earlier broadcasts are
        // dropped until the next fix.
        schoolLocation = new Location("");
        userLocation = new Location("");
        schoolLocation.setLatitude(latitude);
        schoolLocation.setLongitude(longitude);

        school_latlng = new LatLng(latitude, longitude);
        // The circle's radius is the threshold the receiver tests against; a radius of 0 means
        // only an exact match counts as inside.
        schoolCirlce = mMap.addCircle(new CircleOptions()
                .center(school_latlng)
                .fillColor(0x954897F3)
                .strokeWidth(3)
                .strokeColor(ContextCompat.getColor(getActivityContext(), R.color.subjectcolor1))
                .radius(school_radius));
        // Jumps to zoom 19 on the school, then animates to 20 over 1200 ms.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(school_latlng, 19f));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(20f), 1200, null);
    }

    /**
     * Takes longitude before latitude. The first call adds the marker; later calls animate it
     * along a spherical path to the new point.
     */
    private void showMarker(double longitude, double latitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        if (usermarker == null) {
            usermarker = mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_locater))
                    .position(latLng));
        } else {
            MarkerAnimation.animateMarkerToGB(usermarker, latLng, new LatLngInterpolator.Spherical());
        }
    }


    // Receives location updates from SmartLocationService and opens check-in once inside the school radius
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Missing extras default to 0.0.
            Double longitude = intent.getDoubleExtra("long", 0.00);
            Double latitude = intent.getDoubleExtra("lat", 0.00);
            intent.getStringExtra("address");

            current_latlng = new LatLng(latitude, longitude);

            userLocation.setLongitude(longitude);
            userLocation.setLatitude(latitude);

            // Before the map is ready, only current_latlng and userLocation change.
            if (isMapReady) {
                if (isFirstZoom) {
                    isFirstZoom = false;
                }
                showMarker(longitude, latitude);

                // distanceBetween writes metres into distance[0]. Example: with radius 100, a user
                // 120 m away gives 120 > 100 and the red distance banner; at 80 m the success
                // banner shows. A distance equal to the radius counts as inside.
                float distance[] = new float[2];
                if (usermarker != null) {
                    progress.setVisibility(View.GONE);

                    Location.distanceBetween(usermarker.getPosition().latitude, usermarker.getPosition().longitude,
                            schoolCirlce.getCenter().latitude, schoolCirlce.getCenter().longitude, distance);

                    if (distance[0] > schoolCirlce.getRadius()) {
                        calculateDistanceFromSchool();
                    } else {
                        if (tv_distance_Status.getVisibility() == View.GONE) {
                            tv_distance_Status.setVisibility(View.VISIBLE);
                        }
                        tv_distance_Status.setBackgroundColor(ContextCompat.
                                getColor(getActivityContext(), R.color.active_color));
                        tv_distance_Status.setText("Congratulations, you are in the school area.");
                        // The 600 ms delay lets the success message show before the check-in
                        // screen opens. CLEAR_TOP reuses a check-in activity already in the task,
                        // and this screen finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent i = new Intent(getActivityContext(), StaffCheckinCheckoutActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(i);
                                finish();
                            }
                        }, 600);
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so fixes reach the screen only while it is in front; broadcasts
        // sent while paused are not received.
        registerReceiver(broadcastReceiver, new IntentFilter(SmartLocationService.str_receiver));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the service was never started, as with no school location or permission never
        // granted.
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
    }

    @OnClick(R.id.img_relocate)
    public void relocateUser() {

        // Does nothing until a fix has created the marker; current_latlng is the last broadcast
        // position.
        if (usermarker != null) {
            if (tv_distance_Status.getVisibility() == View.GONE) {
                tv_distance_Status.setVisibility(View.VISIBLE);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current_latlng,
                    18f), 1200, null);
        }

    }

    @OnClick(R.id.img_relocate_school)
    public void relocateSchool() {

        // Reads the stored preference string rather than the field; "0" means no school location.
        if (!"0".equals(getPref(SharedKeys.SchoolLongitude))) {
            if (tv_distance_Status.getVisibility() == View.GONE) {
                tv_distance_Status.setVisibility(View.VISIBLE);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(school_latlng, 18f), 1200, null);

        }
    }


    /**
     * distanceTo gives metres between the last fix and the school, formatted to two decimals, e.g.
     * 123.456 becomes "123.46".
     */
    public void calculateDistanceFromSchool() {
        double distance = userLocation.distanceTo(schoolLocation);
        String distanceString = new DecimalFormat("####0.00").format(distance);

        tv_distance_Status.setBackgroundColor(ContextCompat.
                getColor(getActivityContext(), R.color.light_red));
        tv_distance_Status.setText("You are " + distanceString + " meters away form your school location.");
    }

    @Override
    public Activity getActivityContext() {
        return SchoolLocationFinderActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_location_finder;
    }
}
