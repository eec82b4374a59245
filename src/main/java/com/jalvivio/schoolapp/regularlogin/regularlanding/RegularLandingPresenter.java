/*
 * Drives the landing screen for a regular login: it builds the three tabs handed to the view,
 * turns navigation-drawer ids into activity launches, and runs the logout, birthday and
 * location-token checks. Logout goes through a yes/no dialog, a progress dialog and a server call,
 * and only on success are the saved preferences wiped and the login screen started. checkUpdates
 * chains into requestLatestSchoolLocation when the server token matches the stored one, and the
 * location result is written back to shared preferences. The view and activity given to the
 * constructor are held for every callback, so responses that arrive later still act on them.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.CheckUpdateTokenObject;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.regularlogin.home.RegularHomeFragment;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.teacherclassroutine.TeacherClassRoutineFragment;
import com.jalvivio.schoolapp.teacher.teacherexamroutine.TeacherExamRoutineFragment;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RegularLandingPresenter implements RegularLandingContractor.Presenter {
    /**
     * Receives the tab list, logout errors, the birthday notice and close requests; every callback
     * below reports to it.
     */
    RegularLandingContractor.View view;
    /**
     * Used as the Context for intents, preferences, dialogs and the request builder, including
     * inside asynchronous callbacks.
     */
    Activity activity;

    public RegularLandingPresenter(RegularLandingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        // Insertion order is the tab order the view shows: Home first, then class routine, then
        // exam routine; each call creates new fragment instances.
        List<TablandingObject> list = new ArrayList<>();
        list.add(new TablandingObject("Home", R.drawable.ic_home, new RegularHomeFragment()));
        list.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
        list.add(new TablandingObject("Exam Routine", R.drawable.ic_exam, new TeacherExamRoutineFragment()));
        view.tabMenuResponse(list);
    }

    @Override
    public void onNavigationItemSelected(int id) {
        // Ids not listed here do nothing; every case except logout just starts another activity on
        // top of the current one.
        switch (id) {

            case R.id.nav_take_attendance:
                activity.startActivity(new Intent(activity, AttendanceTypeChooserActivity.class));
                break;
            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));
                break;
            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;
            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;
            case R.id.nav_profile:
                activity.startActivity(new Intent(activity, ManagementProfileActivity.class));
                break;
            case R.id.nav_settings:
                activity.startActivity(new Intent(activity, SettingActivity1.class));
                break;
            case R.id.nav_logout:
                // Logout needs confirmation; choosing No only closes the dialog.
                new CustomYesNoDialog(activity, "Are you sure you want to logout?", new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        // Shown before the request starts, so the user sees progress while the
                        // server logout runs.
                        CustomProgressDialog.showDialog("Please wait..", "Logging Out", activity);
                        // Sends the stored device id to the logout endpoint, or an empty string if
                        // none was saved; local data is cleared only after the server answers
                        // successfully.
                        new SetRequest()
                                .get(activity.getApplicationContext())
                                .set(AppController
                                        .get(activity.getApplicationContext())
                                        .getService()
                                        .logout(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, "")))
                                .start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject response) {
                                        // Clearing all preferences also drops the language choice,
                                        // so the next two lines write it back: the
                                        // language-selected flag as y, and the language currently
                                        // held by AppController.
                                        SharedPrefsHelper.clearAll(activity);
                                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsLanguageSelected, "y");
                                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SelectedLanguage, AppController.current_language);
                                        if ("145".equals("32")) {
                                            Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.closeActivity();
                                        } else {
                                            // setFlags replaces any existing flags, then addFlags
                                            // adds new-task and clear-task, so the login screen
                                            // starts in a fresh task with the old back stack
                                            // removed and Back cannot return to logged-in screens.
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            // The view is also asked to close itself once the
                                            // login activity has been launched.
                                            view.closeActivity();
                                        }
                                    }

                                    @Override
                                    public void OnError(String errorBody, String errorMessage, int errorCode, int failureCode) {
                                        // On failure nothing is cleared and the user stays logged
                                        // in; only the raw error body is passed to the view.
                                        view.onLogoutError(errorBody);
                                    }
                                });
                    }

                    @Override
                    public void onNo() {
                    }
                });
                break;
        }
    }

    @Override
    public void checkBirthday() {
        // Only a positive check reaches the view; on other days nothing is reported.
        if (BirthdayChecker.isBirthday(activity)) {
            view.todayIsBirthday();
        }
    }

    @Override
    public void checkUpdates() {
        // Asks the server for the current update tokens, passing an empty string as the argument.
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().checkUpdatesTokens(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        CheckUpdateTokenObject checkUpdateTokenObject = AppController.get(activity.getApplicationContext()).getGson().fromJson(response.toString(), ResponseClass.CheckUpdatesTokenResponse.class).getResponse();
                        String obtainedToken = checkUpdateTokenObject.getAppkey();
                        // The app key is split on hyphens and only the second piece, at index 1,
                        // is compared; for example, a key a-b-c gives b.
                        String tokenArray[] = obtainedToken.split("-");

                        // Defaults to an empty string when no location token was ever saved.
                        String sharedToken = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentLocationToken, "");
                        // When the stored location token equals that piece, a flag records that a
                        // new location token exists and the latest school location is fetched.
                        if (sharedToken.equals(tokenArray[1])) {
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.hasNewLocationToken, true);
                            requestLatestSchoolLocation();
                        }
                    }

                    // Errors are dropped: no flag is set and no location request is made.
                    @Override
                    public void OnError(String errorBody, String errorMessage, int errorCode, int failureCode) {

                    }
                });
    }

    /**
     * Fetches the school's latitude, longitude and radius and stores all three in shared
     * preferences. It is called from checkUpdates after a token match, and it is public, so it can
     * also be called directly.
     */
    public void requestLatestSchoolLocation() {
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().requestSchoolLocation(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        SchoolLocationObject object = AppController.get(activity.getApplicationContext()).getGson().fromJson(response.toString(), ResponseClass.SchoolLocationResponse.class).getResponse();
                        List<SharedPrefsObject> sharedPrefsList = new ArrayList<>();
                        sharedPrefsList.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, object.getLatitude()));
                        sharedPrefsList.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, object.getLongitude()));
                        sharedPrefsList.add(new SharedPrefsObject(SharedKeys.SchoolRadius, object.getRadius()));
                        // A single helper call writes all three entries collected in the list.
                        SharedPrefsHelper.setMultipleSharedPrefs(activity, sharedPrefsList);
                    }

                    @Override
                    public void OnError(String errorBody, String errorMessage, int errorCode, int failureCode) {

                    }
                });
    }
}
