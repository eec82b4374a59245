/*
 * Drives the teacher landing screen. It builds the tab list in the stored language, turns drawer
 * menu ids into screen launches, and checks for a birthday, sending results back through the
 * contract's view callbacks rather than touching widgets. Logout asks for confirmation, then calls
 * the server with the stored push device id. On success it wipes preferences except the language
 * choice and opens the login screen in a fresh task; on failure it only reports the message.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceFragment;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers.MarksAssignOptionsTeacherActivity;
import com.jalvivio.schoolapp.teacher.teacherclassroutine.TeacherClassRoutineFragment;
import com.jalvivio.schoolapp.teacher.teacherfeedbacks.TeacherFeedbacksActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.TeacherHomeFragment2;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkFragment;
import com.jalvivio.schoolapp.teacher.teacherledger.TeacherLedgerFragment;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherLandingPresenter implements TeacherLandingContractor.Presenter {
    /**
     * Both references are held for the presenter's lifetime; the activity serves as the Context
     * for intents, preferences, dialogs and system services.
     */
    Activity activity;
    TeacherLandingContractor.View view;

    public TeacherLandingPresenter(Activity activity, TeacherLandingContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Builds five tabs in a fixed order: home, attendance, homework, class routine, ledger. Each
     * call creates new fragment instances, so two calls never share fragments between their lists.
     */
    @Override
    public void requestTabs() {
        List<TablandingObject> response = new ArrayList<>();
        // Defaults to an empty string when no language is stored, which falls through to the
        // English titles. Only the exact value "nepali" selects the Nepali ones, so "Nepali" with
        // a capital N still yields English.
        String language = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "");

        if (language.equals("nepali")) {

            // Titles come from NepaliLanguage constants; icons and fragments match the English
            // branch one for one.
            response.add(new TablandingObject(NepaliLanguage.home, R.drawable.ic_home, new TeacherHomeFragment2()));
            response.add(new TablandingObject(NepaliLanguage.attendance, R.drawable.ic_self_attendance, new AttendanceFragment()));
            response.add(new TablandingObject(NepaliLanguage.homework, R.drawable.ic_homework, new TeacherHomeworkFragment()));
            response.add(new TablandingObject(NepaliLanguage.classroutine, R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            response.add(new TablandingObject(NepaliLanguage.ledger, R.drawable.ic_ledger, new TeacherLedgerFragment()));

        } else {
            response.add(new TablandingObject("Home", R.drawable.ic_home, new TeacherHomeFragment2()));
            response.add(new TablandingObject("My Attendance", R.drawable.ic_self_attendance, new AttendanceFragment()));
            response.add(new TablandingObject("Homework", R.drawable.ic_homework, new TeacherHomeworkFragment()));
            response.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            response.add(new TablandingObject("Ledger", R.drawable.ic_ledger, new TeacherLedgerFragment()));
        }

        view.tabMenuResponse(response);
    }

    /**
     * Maps a drawer item id to an action. Ids not listed reach the default case and do nothing.
     */
    @Override
    public void onNavigationItemSelected(int itemId) {
        switch (itemId) {
            case R.id.nav_settings:
                activity.startActivity(new Intent(activity, SettingActivity1.class));
                break;
            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;
            case R.id.nav_profile:
                activity.startActivity(new Intent(activity, TeacherProfileActivity.class));
               break;
            case R.id.nav_feedback:
                activity.startActivity(new Intent(activity, TeacherFeedbacksActivity.class));
                break;
            case R.id.nav_my_attendance:
                // GPS state picks the route. When it is enabled the teacher goes straight to
                // SchoolLocationFinderActivity; when it is disabled TurnOnLocationActivity opens
                // first.
                LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                boolean GpsStatus = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (GpsStatus == true) {
                    activity.startActivity(new Intent(activity, SchoolLocationFinderActivity.class));

                } else {

                    Intent i = new Intent(activity, TurnOnLocationActivity.class);
                    // The caller extra tags this launch with the teacher attendance constant
                    // defined on TurnOnLocationActivity.
                    i.putExtra("caller", TurnOnLocationActivity.teacher_my_attendance);
                    activity.startActivity(i);
                }

                break;
            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));

                break;
            case R.id.nav_marksheet:

                activity.startActivity(new Intent(activity, MarksAssignOptionsTeacherActivity.class));

                break;
            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));

                break;
            case R.id.nav_logout:
                // Nothing is sent until the user confirms; choosing No leaves the session
                // untouched.
                new CustomYesNoDialog(activity, "Are you sure you want to logout?", new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        // The progress dialog is shown before the logout request is built and
                        // started.
                        CustomProgressDialog.showDialog("Please wait..","Logging Out",activity);
                        // The push device id is sent with the logout call; if none was stored, an
                        // empty string is sent.
                        String deviceIdFCM = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, "");

                        // The outcome arrives through one of the two callbacks below: OnSuccess
                        // with the response body or OnError with a message.
                        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().logout(deviceIdFCM)).start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject response) {
                                // Preferences are wiped first, then the language flag and the
                                // current language are written back, so the language choice
                                // survives logout. Reversing these steps would erase it.
                                SharedPrefsHelper.clearAll(activity);
                                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsLanguageSelected, "y");
                                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SelectedLanguage,AppController.current_language );
                                if ("145".equals("32")) {
                                    Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    view.closeActivity();

                                } else {
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // setFlags replaces any earlier flags while addFlags adds to
                                    // them, so the final set is CLEAR_TOP, NEW_TASK and
                                    // CLEAR_TASK. Together these remove the existing back stack
                                    // and start login as a new task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    // The view closes this screen after the login screen has been
                                    // launched.
                                    view.closeActivity();
                                }
                            }

                            @Override
                            public void OnError(String message, String dummyApiForLogoutErrorAndFailure, int errorCode, int timeOut) {
                                // On failure preferences are left as they were, so the stored
                                // login data remains; only the message reaches the view.
                                view.onLogoutError(message);
                            }
                        });
                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;

            default:

                break;
        }
    }

    @Override
    public void checkBirthday() {
        // The view is notified only when the checker reports a birthday; otherwise nothing
        // happens.
        if (BirthdayChecker.isBirthday(activity)) {
            view.todayIsBirthday();
        }
    }
}
