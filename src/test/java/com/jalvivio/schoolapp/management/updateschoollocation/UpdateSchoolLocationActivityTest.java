/*
 * Checks the school-location screen for a signed-in management user. open() waits for the map and
 * the advice dialog. With location granted, the first test runs the location service the screen
 * starts, feeds it a GPS fix, resizes the circle and saves, then checks the server record and the
 * shared preferences. Without the grant, a denied result must be explained and no service may
 * start.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SmartLocationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateSchoolLocationActivityTest extends ManagementTestCase {

    private UpdateSchoolLocationActivity open() {
        signInManagement();
        ActivityController<UpdateSchoolLocationActivity> c =
                Robolectric.buildActivity(UpdateSchoolLocationActivity.class, new Intent()).setup();
        // The circle checks below need the map ready, and the advice dialog must be showing by
        // then.
        waitFor(() -> c.get().isMapReady);
        assertEquals("For better results, Smart School suggests you to update the school location while you are in the school area only.", dialogMessage());
        return c.get();
    }

    @Test
    public void fixFromTheServiceIsSavedAsTheSchoolLocation() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UpdateSchoolLocationActivity a = open();
        // Both tests close the advice dialog first; the permission and service steps come after
        // it.
        clickInDialog(R.id.btn_ok);

        // the host runs the service the screen started and the GPS gives a fix
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(SmartLocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric records started services without running them, so the test builds the
        // service from the same intent and delivers one start command itself.
        Robolectric.buildService(SmartLocationService.class, started).create().startCommand(0, 1);
        LocationManager lm = (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        ShadowLocationManager slm = shadowOf(lm);
        // The GPS provider is enabled before the fix is simulated.
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        waitFor(() -> true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(27.7001);
        fix.setLongitude(85.2502);
        fix.setTime(System.currentTimeMillis());
        slm.simulateLocation(fix);
        // The wait ends once the activity has recorded the fix in current_latlng.
        waitFor(() -> a.current_latlng != null);

        // The label shows longitude first, then latitude.
        assertEquals("85.2502, 27.7001", ((TextView) a.findViewById(R.id.tv_current_lat_long)).getText().toString());
        GoogleMap map = ReflectionHelpers.getField(a, "mMap");
        assertEquals(1, map.getCircles().size());
        // A fresh fix draws exactly one circle, with a radius of 40 m.
        assertEquals(40, map.getCircles().get(0).getRadius(), 0.001);

        // the radius sizer keeps it between 0 and 50 m
        a.findViewById(R.id.img_radius_sizer).performClick();
        android.widget.SeekBar bar = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.seekbar);
        // The seekbar tops out at 50, and moving it to 25 resizes the circle at once, before the
        // dialog closes.
        assertEquals(50, bar.getMax());
        bar.setProgress(25);
        assertEquals(25, map.getCircles().get(0).getRadius(), 0.001);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> true);

        a.findViewById(R.id.card_save).performClick();
        assertEquals("Are you sure you want to save current school location?", dialogMessage());
        clickInDialog(R.id.btn_yes);
        waitFor(() -> "Your school location has been successfully saved".equals(dialogMessage()));

        // The server record keeps latitude, longitude and the 25 m radius as strings. The school
        // latitude and radius also go to shared preferences.
        JsonObject loc = server.db().object("location");
        assertEquals("27.7001", loc.get("latitude").getAsString());
        assertEquals("85.2502", loc.get("longitude").getAsString());
        assertEquals("25", loc.get("radius").getAsString());
        assertEquals("27.7001", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.SchoolLatitude, ""));
        assertEquals("25", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.SchoolRadius, ""));
        clickInDialog(R.id.btn_ok);
        // Acknowledging the success dialog finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedPermissionAsksToTurnOnLocationAndStartsNoService() {
        UpdateSchoolLocationActivity a = open();
        clickInDialog(R.id.btn_ok);
        // No grant was made in this test, so the result is delivered by hand with request code 400
        // and fine location denied.
        a.onRequestPermissionsResult(400, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You need to turn on your location in order to use this feature.", dialogMessage());
        // A null next started service means the screen started none.
        assertNull(shadowOf((Application) context).getNextStartedService());
    }
}
