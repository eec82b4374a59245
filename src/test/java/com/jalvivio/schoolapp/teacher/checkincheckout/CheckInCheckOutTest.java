/*
 * Tests the teacher's location-based check-in flow in Robolectric: the school location finder, the
 * check-in/check-out screen, the turn-on-location screen and the cleanup of the location service.
 * The helpers grant location permissions, switch the shadow GPS provider, store the school centre
 * and radius in shared preferences and push GPS fixes. They idle the main looper after each step
 * so queued callbacks run. Robolectric only records the services the finder starts, so openFinder
 * builds and starts SmartLocationService itself. Steps that depend on time advance the looper
 * clock instead of sleeping.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceFragment;
import com.jalvivio.schoolapp.teacher.attendance.daydetail.AttendanceDetailActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SmartLocationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckInCheckOutTest extends TeacherScreens {

    /**
     * The shadow of this manager is used for GPS on/off, for simulated fixes and for counting the
     * location listeners still registered.
     */
    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void gps(boolean on) {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * All three values are stored as strings; the tests below use a radius of 150 around one
     * centre.
     */
    private void schoolAt(String lat, String lng, String radius) {
        pref(SharedKeys.SchoolLatitude, lat);
        pref(SharedKeys.SchoolLongitude, lng);
        pref(SharedKeys.SchoolRadius, radius);
    }

    /** Opens the finder from the self attendance tab's "take my attendance" card with location on. */
    private Activity openFinder() {
        // Both permissions are granted before the tab opens, so the tap goes on to check GPS; with
        // GPS on the tap opens the finder, as asserted below.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        gps(true);
        SelfAttendanceFragment tab = TeacherFragmentHost.show(new SelfAttendanceFragment());
        click(tab.getActivity().findViewById(R.id.card_take_attendance));
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(SchoolLocationFinderActivity.class.getName(), open.getComponent().getClassName());
        Activity finder = Robolectric.buildActivity(SchoolLocationFinderActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the map is ready
        // the host runs the service the finder started
        Intent service = shadowOf(finder).getNextStartedService();
        assertEquals(SmartLocationService.class.getName(), service.getComponent().getClassName());
        // Passes no flags and start id 1, as for a first start of the service.
        Robolectric.buildService(SmartLocationService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle(); // connected, asking the GPS for fixes
        return finder;
    }

    /**
     * After setting the fix, idling delivers it to the registered listeners and runs any UI update
     * it posts.
     */
    private void standAt(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void insideTheSchoolCircleChecksInThenOut() {
        signInClassTeacher();
        // The fix below is 0.0002° north and 0.0001° east of this centre: about 22 m and 10 m, so
        // roughly 24 m away, well inside the radius of 150.
        schoolAt("27.6953", "85.2468", "150");
        Activity finder = openFinder();
        standAt(27.6955, 85.2469);
        assertEquals("Congratulations, you are in the school area.", text(finder, R.id.tv_distance_Status));
        // The next screen opens after a delay, so the clock moves 700 ms before the started
        // activity and the finder's finish are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent open = shadowOf(finder).getNextStartedActivity();
        assertTrue(finder.isFinishing());

        // Built from the intent the finder started, so the screen gets the same extras.
        Activity screen = Robolectric.buildActivity(StaffCheckinCheckoutActivity.class, open).setup().get();
        waitFor(() -> text(screen, R.id.tv_status).length() > 0);
        // Before any check-in the status shows the activity's NOT_CHECKED_IN text and the button
        // offers check-in.
        assertEquals(StaffCheckinCheckoutActivity.NOT_CHECKED_IN, text(screen, R.id.tv_status));
        assertEquals("CHECK IN", text(screen, R.id.tv_check_in_checkout));

        click(screen.findViewById(R.id.checkin_checkout_btn));
        waitFor(() -> okMessage().equals("You have successfully taken your attendance"));
        // Today's stored row for staff id 2, keyed by today's BS date from DateRoundOff, so the
        // test holds on any day; the shown time must equal the stored one.
        JsonObject today = server.db().one("staffattendance", "staffid", "2", "attendancedatebs", com.jalvivio.schoolapp.utils.DateRoundOff.getTodayNepaliDate());
        assertEquals(today.get("checkintime").getAsString(), text(screen, R.id.tv_status));
        assertEquals("CHECK OUT", text(screen, R.id.tv_check_in_checkout));
        clickOk();

        // Moves the clock past one second, so the check-out comes after the check-in and the
        // screen's clock has ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(screen.findViewById(R.id.checkin_checkout_btn));
        waitFor(() -> okMessage().equals("You have successfully taken your attendance"));
        assertEquals("CHECKED OUT", text(screen, R.id.tv_check_in_checkout));
        assertEquals(today.get("checkouttime").getAsString(), text(screen, R.id.tv_checked_out_status));
        // Requests are kept in the order sent: the first save must carry mode In and the second
        // mode Out.
        assertEquals("In|Out", server.requests("savestaffattendance").get(0).field("attendancemode") + "|"
                + server.requests("savestaffattendance").get(1).field("attendancemode"));

        // the day shows in the teacher's own attendance list
        SelfAttendanceFragment mine = TeacherFragmentHost.show(new SelfAttendanceFragment());
        android.support.v7.widget.RecyclerView days = mine.getActivity().findViewById(R.id.recyclerview);
        waitFor(() -> days.getVisibility() == android.view.View.VISIBLE);
        // The first row of the teacher's own list must hold both stored times of today.
        String row = texts(rows(mine.getActivity(), days).get(0));
        assertTrue(row, row.contains(today.get("checkintime").getAsString()) && row.contains(today.get("checkouttime").getAsString()));
    }

    @Test
    public void aCheckInAndOutShowTheirHoursOnTheDayDetail() {
        signInClassTeacher();
        // Opened without an intent, skipping the finder and the location check.
        Activity screen = Robolectric.buildActivity(StaffCheckinCheckoutActivity.class).setup().get();
        waitFor(() -> text(screen, R.id.tv_status).length() > 0);
        click(screen.findViewById(R.id.checkin_checkout_btn));
        waitFor(() -> okMessage().equals("You have successfully taken your attendance"));
        clickOk();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(screen.findViewById(R.id.checkin_checkout_btn));
        waitFor(() -> text(screen, R.id.tv_check_in_checkout).equals("CHECKED OUT"));

        Activity month = TeacherFragmentHost.show(new AttendanceFragment()).getActivity();
        waitFor(() -> month.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        // The day of month without a leading zero, the form the day cells show: a BS date ending
        // in "-07" gives "7".
        String today = String.valueOf(Integer.parseInt(DateRoundOff.getTodayNepaliDate().split("-")[2]));
        for (View cell : rows(month, month.findViewById(R.id.date_recyclerview))) if (texts(cell).equals(today)) cell.performClick();
        Activity detail = Robolectric.buildActivity(AttendanceDetailActivity.class, shadowOf(month).getNextStartedActivity()).setup().get();
        // The two taps are about a second apart, so the shown difference is 0 hours and 0 minutes,
        // or 1 minute if a minute boundary falls between them.
        assertTrue(text(detail, R.id.tv_time_difference).matches("0 hours [01] minutes\\."));
    }

    @Test
    public void outsideTheSchoolCircleShowsTheDistance() {
        signInClassTeacher();
        schoolAt("27.6953", "85.2468", "150");
        Activity finder = openFinder();
        // 0.0047° of latitude at the same longitude is about 522 m, which matches the 52x.xx in
        // the message; being outside the radius, no screen may be started.
        standAt(27.7000, 85.2468);
        assertTrue(text(finder, R.id.tv_distance_Status).matches("You are 52\\d\\.\\d\\d meters away form your school location\\."));
        assertEquals(null, shadowOf(finder).getNextStartedActivity());
    }

    @Test
    public void withoutASchoolLocationTheFinderCloses() {
        signInClassTeacher();
        // With no school location in preferences, the finder shows the setup message in an OK
        // dialog and finishes once it is dismissed.
        Activity finder = Robolectric.buildActivity(SchoolLocationFinderActivity.class).setup().get();
        assertEquals("Your school location has not been setup yet.\n Contact your school admin.", okMessage());
        clickOk();
        assertTrue(finder.isFinishing());
    }

    @Test
    public void withLocationOffTheTabAsksToTurnItOn() {
        signInClassTeacher();
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        gps(false);
        SelfAttendanceFragment tab = TeacherFragmentHost.show(new SelfAttendanceFragment());
        click(tab.getActivity().findViewById(R.id.card_take_attendance));
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        // The caller extra decides where the screen goes once location is on; for this caller that
        // is the finder.
        assertEquals(TurnOnLocationActivity.teacher_my_attendance, open.getStringExtra("caller"));
        ActivityController<TurnOnLocationActivity> controller = Robolectric.buildActivity(TurnOnLocationActivity.class, open).setup();
        Activity screen = controller.get();
        assertEquals("Turned Off", text(screen, R.id.title2));
        click(screen.findViewById(R.id.btn_turn_on));
        // While GPS is off, the button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        gps(true); // the user turned it on and came back
        // The title is expected to follow the provider's state again after a pause and resume, as
        // on coming back from settings.
        controller.pause().resume();
        assertEquals("Turned On", text(screen, R.id.title2));
        click(screen.findViewById(R.id.btn_turn_on));
        assertEquals(SchoolLocationFinderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // With the management caller the same button leads to UpdateSchoolLocationActivity; GPS is
        // already on here.
        Intent msu = new Intent(context, TurnOnLocationActivity.class).putExtra("caller", TurnOnLocationActivity.management_school_update);
        Activity management = Robolectric.buildActivity(TurnOnLocationActivity.class, msu).setup().get();
        click(management.findViewById(R.id.btn_turn_on));
        assertEquals(UpdateSchoolLocationActivity.class.getName(), shadowOf(management).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theClockStopsTickingOnceTheScreenIsClosed() {
        signInClassTeacher();
        // Passes if idling three seconds after destroy throws nothing, so any clock ticks still
        // posted must stop once the screen is destroyed.
        ActivityController<StaffCheckinCheckoutActivity> c = Robolectric.buildActivity(StaffCheckinCheckoutActivity.class).setup();
        waitFor(() -> text(c.get(), R.id.tv_status).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the clock ticks
        click(c.get().findViewById(R.id.takemeback));
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy(); // the host closes the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // no tick reaches the unbound views
    }

    @Test
    public void theLocationServiceStoppedRightAfterConnectingLeavesNoListener() {
        signInClassTeacher();
        schoolAt("27.6953", "85.2468", "150");
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        gps(true);
        // Built directly with a school location stored, so the finder starts the location service.
        ActivityController<SchoolLocationFinderActivity> finder = Robolectric.buildActivity(SchoolLocationFinderActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.android.controller.ServiceController<SmartLocationService> service =
                Robolectric.buildService(SmartLocationService.class, shadowOf(finder.get()).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle(); // connected, asking the GPS for fixes
        finder.pause().stop().destroy(); // the teacher leaves at once: the finder stops the service
        // Robolectric records the stop request, so the service's own destroy is called by hand
        // below.
        assertEquals(SmartLocationService.class.getName(), shadowOf((Application) context).getNextStoppedService().getComponent().getClassName());
        service.destroy(); // the host ends it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the one-second fallback
        // After destroy and a wait longer than any one-second delayed step, no location listener
        // may be left on the manager.
        assertEquals(0, shadowOf(locationManager()).getLocationUpdateListeners().size());
    }
}
