/*
 * Background service that reports the device location by broadcast. On creation it builds and
 * connects a Play services client; once connected it starts LocationManager updates from GPS, or
 * from the network provider when GPS is off, and after one second turns on fused-provider updates
 * if no latitude has arrived. Each fix from either source is stored in current_lat and
 * current_long, reverse-geocoded to an address line and sent as lat, long and address extras of a
 * broadcast with action str_receiver. The isUsingLocationManager flag lets LocationManager fixes
 * silence the fused callback once they start arriving.
 */
package com.jalvivio.schoolapp.utils;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Locale;

public class SmartLocationService extends Service implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    String TAG = "servicechecker";

    boolean checkGPS = false;
    boolean checkNetwork = false;
    LocationManager locationManager;
    LocationRequest locationRequest;
    private GoogleApiClient mGoogleApiClient;
    private com.google.android.gms.location.LocationListener fusedListener;
    /**
     * Last stored coordinates; 0 means no fix has been stored yet, which the one-second check in
     * setupLocationConnection relies on.
     */
    private double current_lat=0;
    private double current_long=0;
    /**
     * One Intent reused for every broadcast, so each update overwrites the previous extras.
     */
    Intent intent;
    /**
     * Set true by the LocationManager callback; while it is true the fused callback drops its
     * fixes.
     */
    boolean isUsingLocationManager = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before the client connects, since updateLocation writes into it.
        intent = new Intent(str_receiver);
        buildGoogleApiClient();
    }

    /**
     * Reconnects the client if it is not connected; START_STICKY asks the system to recreate the
     * service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        return START_STICKY;
    }
    /**
     * Registers this service for connection callbacks, so a successful connect leads to
     * onConnected and then setupLocationConnection.
     */
    private void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so clients can only start the service and listen for its
        // broadcasts.
        return null;
    }

    /**
     * With neither provider enabled it only shows a toast. Updates use 0 ms and 0 m minimums, so
     * every fix from the chosen provider is delivered; unless both fine and coarse permissions are
     * granted, nothing is requested.
     */
    public void setupLocationConnection(){


        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        checkGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        checkNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!checkGPS && !checkNetwork) {
            Toast.makeText(this, "Cannot get location at the moment.", Toast.LENGTH_SHORT).show();
        } else {


            //check for location permissions
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                if (checkGPS) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                } else {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                }


                // After 1000 ms, checks whether LocationManager has produced a fix yet.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The condition holds only while current_lat is exactly 0.0, meaning no
                        // fix was stored during that second.
                        if(!(current_lat!=0) && mGoogleApiClient.isConnected()){
                            //Location Manager is not getting lat lng, fall back to the fused location API
                            isUsingLocationManager = false;

                            // High-accuracy updates as often as every 100 ms.
                            locationRequest = LocationRequest.create()
                                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                    .setInterval(100)
                                    .setFastestInterval(100);

                            LocationServices.FusedLocationApi.
                                    requestLocationUpdates(mGoogleApiClient, locationRequest, fusedListener = new com.google.android.gms.location.LocationListener() {
                                        @Override
                                        public void onLocationChanged(Location location) {
                                            if(!isUsingLocationManager){
                                                Log.d(TAG, "onLocationChanged: isusing locationservice");
                                                current_lat = location.getLatitude();
                                                current_long = location.getLongitude();
                                                updateLocation(location.getLongitude(), location.getLatitude());
                                            }
                                        }
                                    });
                        }
                    }
                }, 1000);

            }

        }
    }

    /**
     * Parameters are longitude first, then latitude, and both callers pass getLongitude() first.
     * Geocoding runs on the calling thread before the broadcast is sent.
     */
    private void updateLocation(Double lng, Double lat) {
        intent.putExtra("lat",lat);
        intent.putExtra("long",lng);
        String address = getAddress(lat, lng);
        intent.putExtra("address", address);
        sendBroadcast(intent);
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        setupLocationConnection();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Broadcast action that receivers must filter on to get updates.
     */
    public static String str_receiver = "servicetutorial.service.receiver";


    /**
     * Returns the first address line of the nearest match, or "Unknown Location" when the geocoder
     * throws or finds nothing, because get(0) on an empty list throws inside the try.
     */
    public String getAddress(double lat, double lng) {
        String address = "";
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        try{
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            Address obj = addresses.get(0);
            address = obj.getAddressLine(0);
        }catch (Exception e){
            e.printStackTrace();
            address = "Unknown Location";
        }
        return address;
    }

    /**
     * Builds and connects a new client, replacing the reference held in mGoogleApiClient.
     */
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        buildGoogleApiClient();
    }

    /**
     * Stops LocationManager and fused updates before disconnecting; removing the fused listener
     * needs a connected client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (fusedListener != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, fusedListener);
        }
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Once set, it stays true for the life of the service, so the fused listener stops
        // broadcasting.
        isUsingLocationManager = true;
        Log.d("checker", "onLocationChanged: "+location.getLongitude() + " latitude : "+location.getLatitude());
        current_lat = location.getLatitude();
        current_long = location.getLongitude();
        updateLocation(location.getLongitude(), location.getLatitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
