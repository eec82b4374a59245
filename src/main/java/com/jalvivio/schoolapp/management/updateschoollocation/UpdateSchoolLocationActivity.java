/*
 * Lets a user pin the school's position and radius on a map and save them. The flow starts with an
 * advice dialog, then a permission check, then a location service. That service's broadcasts
 * update the labels, marker and circle, and its first fix zooms in and reveals the bottom panels.
 * A seek-bar dialog resizes the circle. Saving asks for confirmation, shows progress and hands the
 * latest position and radius to the presenter, which reports back through onLocationSaveSuccessful
 * or onLocationSaveError. The receiver is registered only between onResume and onPause, and the
 * service is stopped in onDestroy.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SmartLocationService;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;

public class UpdateSchoolLocationActivity extends BaseActivity implements OnMapReadyCallback, UpdateSchoolLocationContractor.View {

    private GoogleMap mMap;
    @BindView(R.id.tv_current_location_name)
    TextView tv_current_location_name;
    @BindView(R.id.tv_current_lat_long)
    TextView tv_current_lat_long;
    Intent serviceIntent;
    /**
     * Marker and circle hold the overlays drawn last, so each new location broadcast can remove
     * them before adding fresh ones.
     */
    Marker marker ;
    Circle circle ;
    /**
     * Latest position from the location broadcast. It stays null until the first broadcast
     * arrives, and relocation and saving both read it.
     */
    LatLng current_latlng ;
    MarkerOptions markerOptions;
    @BindView(R.id.opacity_bottom_panel)
    View opacity_bottom_panel;
    @BindView(R.id.bottom_panel)
    LinearLayout bottom_panel;
    @BindView(R.id.layout_actions)
    LinearLayout layout_actions;
    UpdateSchoolLocationPresenter presenter;
    boolean isFirstSetup = true;
    /**
     * Set only in onMapReady; until then the receiver updates the labels and current_latlng but
     * draws nothing.
     */
    boolean isMapReady = false;
    /**
     * Cleared on the first drawn fix, so the close zoom and the panel reveal happen once.
     */
    boolean isFirstZoom = true;
    /**
     * The same request code is passed when asking for permissions and matched again in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_READ_PHONE_STATE = 400;
    @Override    protected void activityCreated() {
        pageTitle("",false);
        // The presenter gets the application context rather than this activity.
        presenter=new UpdateSchoolLocationPresenter(this,getActivityContext().getApplicationContext());
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady, while the advice dialog opens at once;
        // pressing its OK starts the permission check.
        mapFragment.getMapAsync(this);
        adviseLocationDialog();
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at a default location and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Placeholder position shown before any fix; the receiver removes this marker when it
        // draws the first real one.
        LatLng defaultLocation = new LatLng(28.3949, 84.1240);
        marker =  mMap.addMarker(new MarkerOptions().position(defaultLocation));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation,15)) ;
        // After the instant jump, the zoom is animated to level 15 over 2000 ms.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15),2000,null) ;
        isMapReady = true;

    }

    public void checkLocationPermission(){
        // A request is made only when both fine and coarse location are denied; if either is
        // granted, the service starts right away.
        if(ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivityContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_READ_PHONE_STATE);
        }else {
            runLocationService();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_READ_PHONE_STATE:
                // Only the first result, fine location, decides the outcome. On denial the
                // dialog's OK calls checkLocationPermission again, so the user is asked repeatedly
                // until access is granted.
                if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    runLocationService();
                }else{
                    askUserToTurnOnLocation();
                }
                break;
        }


    }

    public void askUserToTurnOnLocation(){
        new ClickableOkDialog("You need to turn on your location in order to use this feature.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                checkLocationPermission();
            }
        });
    }
    public void runLocationService(){
        // The intent is kept so onDestroy can stop the service; it stays null if permission was
        // never granted.
        serviceIntent = new Intent(getActivityContext(),SmartLocationService.class);
        startService(serviceIntent);
    }

    public void adviseLocationDialog(){
        new ClickableOkDialog("For better results, Smart School suggests you to update the school location while you are in the school area only.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
               checkLocationPermission();
            }
        });
    }
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0.
            Double longitude = intent.getDoubleExtra("long",0) ;
            Double latitude = intent.getDoubleExtra("lat",0) ;
            String address = intent.getStringExtra("address") ;
            // The label shows longitude first, then latitude.
            tv_current_lat_long.setText(longitude+", "+latitude);
            tv_current_location_name.setText(address);
            current_latlng = new LatLng(latitude,longitude);
            if(isMapReady) {
                if(marker!=null) {
                    marker.remove();
                }
                if(circle!=null) {
                    circle.remove();
                }
                 // The overlays are rebuilt on every broadcast at the new position, with the
                 // circle sized from current_circle_radius in meters.
                 marker =  mMap.addMarker(new MarkerOptions().position(current_latlng));
                circle=  mMap.addCircle(new CircleOptions().center(current_latlng).fillColor(0x954897F3).strokeWidth(3).strokeColor(ContextCompat.getColor(getActivityContext(),R.color.subjectcolor1)).radius(current_circle_radius));
                // The circle must be clickable for the circle click listener below to fire.
                circle.setClickable(true);
                if(isFirstZoom){
                    isFirstZoom=false;
                    // First fix: jump to zoom 17, animate to 18.8 over 2000 ms, then show the
                    // panels and the save actions.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current_latlng,17)) ;
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(18.8f),2000,null) ;
                    bottom_panel.setVisibility(View.VISIBLE);
                    opacity_bottom_panel.setVisibility(View.VISIBLE);
                    layout_actions.setVisibility(View.VISIBLE) ;
                    Log.d("checker", "onReceive: "+circle.getRadius());
                }
                // The listener is reinstalled on each update. Tapping the circle opens the same
                // sizer as the radius button.
                mMap.setOnCircleClickListener(new GoogleMap.OnCircleClickListener() {
                    @Override
                    public void onCircleClick(Circle circle) {
                        openRadiusSizer();
                    }
                });
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // This pairs with the unregister in onPause, so location broadcasts reach the screen only
        // while it is in the foreground.
        registerReceiver(broadcastReceiver,new IntentFilter(SmartLocationService.str_receiver)  );
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is started only after the permission check passes, so the intent can be null
        // here.
        if(serviceIntent!=null) {
            stopService(serviceIntent);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_update_school_location;
    }
    /**
     * Circle radius in meters; it starts at 40, and the sizer limits it to 0–50.
     */
    int current_circle_radius=40;

    @OnClick(R.id.img_radius_sizer)
    public void openRadiusSizer(){
         final Dialog dialog  = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_radius_sizer);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clearing the dim flag and docking the dialog at the top leave the map and circle visible
        // while resizing.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
        SeekBar bar = dialog.findViewById(R.id.seekbar)  ;
        final CardView cardView = dialog.findViewById(R.id.card_sizer);
        final TextView tv_current_radius = dialog.findViewById(R.id.tv_current_radius) ;
        tv_current_radius.setText(calculateArea()+" meter square");
        bar.setMax(50);
        // The bar starts at the current radius, so it opens at 40 by default.
        bar.setProgress(current_circle_radius);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change updates the stored radius, the area label and the drawn circle
                // immediately.
                current_circle_radius=progress;
                tv_current_radius.setText(calculateArea()+" meter square");
                circle.setRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The card fades while the thumb is dragged and returns to full opacity on
                // release.
                cardView.setAlpha(0.85f);
                }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                cardView.setAlpha(1f);
                // The dialog closes 750 ms after the user lets go of the bar.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                },750);

            }
        });
        dialog.show();
    }
    public String calculateArea(){

        // Uses 3.141 for pi. With a radius of 40: 3.141 × 1600 = 5025.6, which is formatted as
        // "5025.60".
        double area =  3.141*current_circle_radius*current_circle_radius ;
        DecimalFormat df = new DecimalFormat("####0.00");

        return  df.format(area);
    }
    @OnClick(R.id.takemeback)
    public void closeActivity(){
        finish();
    }
    @OnClick(R.id.img_relocate)
    public void relocateUser(){
        // Animates back to the last received fix at zoom 18 over 1200 ms.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current_latlng,18),1200,null);
    }
    @OnClick(R.id.card_save)
    public void saveLocationProcess(){
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to save current school location?", new OnDialogSelect() {
            @Override
            public void onYes() {
                CustomProgressDialog.showDialog("Saving school location","Please wait..",getActivityContext());
                // Longitude is passed before latitude, following the contract's order. The
                // progress dialog stays up until one of the two callbacks below dismisses it.
                presenter.saveSchoolLocation(current_latlng.longitude,current_latlng.latitude,current_circle_radius);
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onLocationSaveSuccessful() {
        // Success closes the progress dialog, and the OK on the confirmation finishes the screen.
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Your school location has been successfully saved", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }
    @Override
    public void onLocationSaveError(String message) {
        // On error the screen stays open after the message is shown, so the user can try saving
        // again.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }
}
