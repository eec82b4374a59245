/*
 * Checks the four landing screens, each reached by signing in with the matching user type. Each
 * test reads the tab titles, the drawer menu and a few header buttons, and asserts which activity
 * each one starts. The shared drawerOpens helper walks an ordered map of menu ids to class names
 * relative to the app package, and it counts one extra menu entry for logout, which it never taps.
 * Preferences and server fixture edits are made before open, because they decide what the landing
 * shows: fee access, a birthday, a pending location token, the language, an app version.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LandingsTest extends StartTestCase {
    /**
     * Prefix of every expected activity name. The map values and the class names in single checks
     * are all relative to it.
     */
    private static final String APP = "com.jalvivio.schoolapp.";

    /** Taps every drawer item but logout and checks the screen each opens. */
    private static void drawerOpens(Activity landing, NavigationView.OnNavigationItemSelectedListener listener, Map<Integer, String> expected) {
        Menu menu = ((NavigationView) landing.findViewById(R.id.nav_view)).getMenu();
        // The count adds one for the logout item, which the map leaves out and the loop never
        // taps. Adding or removing any menu item fails here, even if every mapped item still opens
        // the right screen.
        assertEquals(expected.size() + 1, menu.size());
        for (Map.Entry<Integer, String> item : expected.entrySet()) {
            MenuItem menuItem = menu.findItem(item.getKey());
            // Calls the listener directly instead of clicking, so the drawer never has to be
            // opened. The menu title is then used as the assertion message, so a failure names the
            // item.
            listener.onNavigationItemSelected(menuItem);
            assertEquals(menuItem.getTitle().toString(), APP + item.getValue(), started(landing));
        }
    }

    /**
     * Joins the tab texts with commas and no spaces, skipping the separator before index 0. With
     * no tabs the result is an empty string.
     */
    private static String tabTitles(Activity landing) {
        TabLayout tabs = landing.findViewById(R.id.tabs);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) b.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        return b.toString();
    }

    @Test
    public void theParentLandingShowsItsTabsHeaderDrawerBellAndExitQuestion() {
        signIn("101", "p");
        // "Y" lets the account item into the parent drawer. The Nepali test sets no such flag, and
        // that item is missing there.
        pref(SharedKeys.FeeAccessParent, "Y");
        pref(SharedKeys.Studentname, "Aarav Shrestha");
        ParentLandingActivity landing = open(ParentLandingActivity.class);

        assertEquals("Home,Homework,Class Routine,Exam Routine,Marksheet", tabTitles(landing));
        NavigationView nav = landing.findViewById(R.id.nav_view);
        assertEquals("Aarav Shrestha", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_student_name)).getText().toString());
        Map<Integer, String> items = new LinkedHashMap<>();
        items.put(R.id.nav_school_profile, "organizationprofile.OrganizationProfileActivity");
        items.put(R.id.nav_notice, "notice.NoticeActivity");
        items.put(R.id.nav_events, "events.EventsActivity");
        items.put(R.id.nav_staff, "stafflisting.StaffListingActivity");
        items.put(R.id.nav_account, "parent.billing.ParentBillingActivity");
        items.put(R.id.nav_appointment, "parent.appointment.appointmentlist.AppointmentParentListActivity");
        items.put(R.id.nav_feedback, "rating.landing.RatingSelectActivity");
        items.put(R.id.nav_school_bus, "parent.schoolbus.SchoolBusActivity");
        // The landing is passed twice because the activity itself acts as its drawer's item
        // listener.
        drawerOpens(landing, landing, items);

        click(landing.findViewById(R.id.img_notification));
        assertEquals(APP + "notification.NotificationActivity", started(landing));

        // Back on the landing asks before exiting. Answering yes must finish the activity.
        landing.onBackPressed();
        assertEquals("Do you want to exit the app?", dialogMessage());
        answerYes();
        assertTrue(landing.isFinishing());
    }

    @Test
    public void aBirthdayShowsTheBannerAndANewerVersionTheUpdateDialog() {
        signIn("101", "p");
        // Keeps today's Nepali date and replaces only its first four characters, the year. The
        // stored birth date therefore falls on today's month and day in any year the test runs.
        pref(SharedKeys.DOBBS, "2070" + com.jalvivio.schoolapp.utils.DateRoundOff.getTodayNepaliDate().substring(4)); // born on today's BS month and day
        // The fixture's version code is set to 97, and the dialog is expected to name it. The
        // dialog appears only after the version request returns, so it is awaited rather than
        // checked at once.
        server.db().object("appversion").addProperty("versioncode", "97");
        ParentLandingActivity landing = open(ParentLandingActivity.class);

        ImageView banner = landing.findViewById(R.id.img_navigation_bg);
        assertEquals(R.drawable.birthday_banner, shadowOf(banner.getDrawable()).getCreatedFromResId());
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("Version 97"));
    }

    @Test
    public void theTeacherLandingShowsItsTabsAndDrawer() {
        signIn("106", "t");
        TeacherLandingActivity landing = open(TeacherLandingActivity.class);

        assertEquals("Home,My Attendance,Homework,Class Routine,Ledger", tabTitles(landing));
        Map<Integer, String> items = new LinkedHashMap<>();
        items.put(R.id.nav_profile, "profile.teacher.TeacherProfileActivity");
        items.put(R.id.nav_marksheet, "teacher.marksheetassign.marksassignoptionsforclassteachers.MarksAssignOptionsTeacherActivity");
        items.put(R.id.nav_notice, "notice.NoticeActivity");
        items.put(R.id.nav_events, "events.EventsActivity");
        items.put(R.id.nav_staff, "stafflisting.StaffListingActivity");
        items.put(R.id.nav_feedback, "teacher.teacherfeedbacks.TeacherFeedbacksActivity");
        items.put(R.id.nav_school_profile, "organizationprofile.OrganizationProfileActivity");
        items.put(R.id.nav_settings, "settings.SettingActivity1");
        items.put(R.id.nav_my_attendance, "teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity");
        // The management and regular maps list the items in a different order from this one. Only
        // the count and each mapped id are checked, not the menu order.
        drawerOpens(landing, landing, items);

        // Both methods are called directly, and each must start the same activity as its drawer
        // item.
        landing.openSettings();
        assertEquals(APP + "settings.SettingActivity1", started(landing));
        landing.openEvents();
        assertEquals(APP + "events.EventsActivity", started(landing));
    }

    @Test
    public void theManagementLandingAsksForTheSchoolLocationAndFetchesTheServersOne() {
        signIn("105", "s");
        // With a location token stored, the landing opens a prompt as soon as it starts. Tapping
        // remind-later stores "Y", and the landing still fetches the school location from the
        // server.
        pref(SharedKeys.CurrentLocationToken, "map1");
        ManagementLandingActivity landing = open(ManagementLandingActivity.class);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        click(prompt.findViewById(R.id.tv_remind_me_later));
        assertEquals("Y", pref(SharedKeys.RemindUpdateLocationLater));
        // Waits for both the mapdisplay request and the latitude it writes. The request alone may
        // be recorded before the preferences are written.
        waitFor(() -> !server.requests("mapdisplay").isEmpty() && "27.6953".equals(pref(SharedKeys.SchoolLatitude)));
        assertEquals("150", pref(SharedKeys.SchoolRadius));

        assertEquals("Home,Homework,Class Routine,Exam Routine,Ledger", tabTitles(landing));
        Map<Integer, String> items = new LinkedHashMap<>();
        items.put(R.id.nav_take_attendance, "management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity");
        items.put(R.id.nav_marksheet, "management.assignmarks.assignoptions.MarksAssignOptionsActivity");
        items.put(R.id.nav_create_notice, "management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity");
        items.put(R.id.nav_notice, "notice.NoticeActivity");
        items.put(R.id.nav_all_feedbacks, "management.receivedfeedbacks.ReceivedFeedbackActivity");
        items.put(R.id.nav_feedback, "feedback.FeedbackActivity");
        items.put(R.id.nav_events, "events.EventsActivity");
        items.put(R.id.nav_staff, "stafflisting.StaffListingActivity");
        items.put(R.id.nav_account, "parent.accouting.AccoutingActivity");
        items.put(R.id.nav_cctv, "parent.cctv.CctvActivity");
        items.put(R.id.nav_school_profile, "organizationprofile.OrganizationProfileActivity");
        items.put(R.id.nav_settings, "settings.SettingActivity1");
        drawerOpens(landing, landing, items);
    }

    @Test
    public void theRegularLandingFetchesTheSchoolLocationAndShowsItsTabsDrawerAndSettings() {
        signIn("107", "r");
        RegularLandingActivity landing = open(RegularLandingActivity.class);
        // No token is set for this user. Waiting on the stored longitude ensures the location
        // fetch has finished before the tabs and drawer are checked.
        waitFor(() -> "85.2468".equals(pref(SharedKeys.SchoolLongitude)));

        assertEquals("Home,Class Routine,Exam Routine", tabTitles(landing));
        Map<Integer, String> items = new LinkedHashMap<>();
        items.put(R.id.nav_profile, "profile.management.ManagementProfileActivity");
        items.put(R.id.nav_take_attendance, "management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity");
        items.put(R.id.nav_notice, "notice.NoticeActivity");
        items.put(R.id.nav_events, "events.EventsActivity");
        items.put(R.id.nav_staff, "stafflisting.StaffListingActivity");
        items.put(R.id.nav_school_profile, "organizationprofile.OrganizationProfileActivity");
        items.put(R.id.nav_settings, "settings.SettingActivity1");
        drawerOpens(landing, landing, items);

        click(landing.findViewById(R.id.img_settings));
        assertEquals(APP + "settings.SettingActivity1", started(landing));
    }

    @Test
    public void aNepaliParentLandingHasNepaliTabsAndDrawer() {
        signIn("101", "p");
        // The tab and menu titles then come from the NepaliLanguage constants instead of the
        // English strings.
        pref(SharedKeys.SelectedLanguage, "nepali");
        ParentLandingActivity landing = open(ParentLandingActivity.class);

        assertEquals(NepaliLanguage.home + "," + NepaliLanguage.homework + "," + NepaliLanguage.classroutine + ","
                + NepaliLanguage.examroutine + "," + NepaliLanguage.marksheet, tabTitles(landing));
        Menu menu = ((NavigationView) landing.findViewById(R.id.nav_view)).getMenu();
        assertEquals(NepaliLanguage.logout, menu.findItem(R.id.nav_logout).getTitle().toString());
        // No fee-access flag is set here, so the account item is absent from the parent drawer.
        assertFalse(menu.findItem(R.id.nav_account) != null);
    }
}
