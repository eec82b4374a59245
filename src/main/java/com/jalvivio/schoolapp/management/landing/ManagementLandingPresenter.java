/*
 * Drives the management landing screen: it builds the bottom tabs, routes drawer items to their
 * screens, runs logout, and keeps the school's location in shared preferences up to date. The view
 * calls the presenter methods and gets results back through tabMenuResponse, todayIsBirthday,
 * onLogoutError and finishActivity. Shared preferences are the state these methods share: the
 * selected language picks the tab labels, and the stored longitude and remind-later flag decide
 * whether the location dialog appears. checkUpdates compares a stored token before
 * requestLatestSchoolLocation rewrites the stored coordinates. Network calls go through SetRequest
 * with callbacks, so their results arrive after the calling method has returned.
 */
package com.jalvivio.schoolapp.management.landing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.feedback.FeedbackActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.MarksAssignOptionsActivity;
import com.jalvivio.schoolapp.management.home.ManagementHomeFragment;
import com.jalvivio.schoolapp.management.managementhomework.ManagementHomeworkFragment;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.accouting.AccoutingActivity;
import com.jalvivio.schoolapp.parent.cctv.CctvActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.ledger.LedgerFragment;
import com.jalvivio.schoolapp.teacher.teacherclassroutine.TeacherClassRoutineFragment;
import com.jalvivio.schoolapp.teacher.teacherexamroutine.TeacherExamRoutineFragment;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ManagementLandingPresenter implements ManagementLandingContractor.Presenter {

    /**
     * Host activity, used as the Context for preference reads and writes, screen launches, dialogs
     * and requests.
     */
    Activity activity;
    /**
     * Callback target for results: the tab list, the birthday notice, logout errors and finishing
     * the screen.
     */
    ManagementLandingContractor.View view;

    public ManagementLandingPresenter(ManagementLandingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        // Each call builds new fragment instances, so calling it again never reuses the earlier
        // fragments.
        List<TablandingObject> tabs = new ArrayList<>();
        // Only the exact value "nepali" selects the Nepali labels; an unset language reads as ""
        // and takes the English branch. Both branches add the same five fragments with the same
        // icons in the same order, so tab positions do not depend on the language.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")) {
            tabs.add(new TablandingObject(NepaliLanguage.home, R.drawable.ic_home, new ManagementHomeFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.homework, R.drawable.ic_homework, new ManagementHomeworkFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.classroutine, R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.examroutine, R.drawable.ic_exam, new TeacherExamRoutineFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.ledger, R.drawable.ic_marksheet, new LedgerFragment()));
        } else {
            tabs.add(new TablandingObject("Home", R.drawable.ic_home, new ManagementHomeFragment()));
            tabs.add(new TablandingObject("Homework", R.drawable.ic_homework, new ManagementHomeworkFragment()));
            tabs.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            tabs.add(new TablandingObject("Exam Routine", R.drawable.ic_exam, new TeacherExamRoutineFragment()));
            tabs.add(new TablandingObject("Ledger", R.drawable.ic_marksheet, new LedgerFragment()));
        }
        view.tabMenuResponse(tabs);
    }

    @Override
    public void onNavigationItemSelected(int id) {
        // An id with no matching case does nothing.
        switch (id) {
            case R.id.nav_cctv:
                activity.startActivity(new Intent(activity, CctvActivity.class));
                break;
            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));
                break;
            case R.id.nav_account:
                activity.startActivity(new Intent(activity, AccoutingActivity.class));
                break;
            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;
            case R.id.nav_create_notice:
                activity.startActivity(new Intent(activity, NoticeReceiverSelectionActivity.class));
                break;
            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;
            case R.id.nav_settings:
                activity.startActivity(new Intent(activity, SettingActivity1.class));
                break;
            case R.id.nav_all_feedbacks:
                activity.startActivity(new Intent(activity, ReceivedFeedbackActivity.class));
                break;
            case R.id.nav_feedback:
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.nav_take_attendance:
                activity.startActivity(new Intent(activity, AttendanceTypeChooserActivity.class));
                break;
            case R.id.nav_marksheet:
                activity.startActivity(new Intent(activity, MarksAssignOptionsActivity.class));
                break;
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;
            case R.id.nav_logout:
                // Logout only runs after the user confirms; onNo is empty, so declining leaves the
                // session and preferences as they are.
                new CustomYesNoDialog(activity, "Are you sure you want to logout?", new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        CustomProgressDialog.showDialog("Please wait..", "Logging Out", activity);
                        // The server logout call is sent the stored FCM device id, or an empty
                        // string when none is stored.
                        new SetRequest().get(activity.getApplicationContext())
                                .set(AppController.get(activity.getApplicationContext()).getService().logout(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, "")))
                                .start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject responseBody) {
                                        // clearAll wipes every preference, including the language
                                        // choice, so the next two lines restore the
                                        // language-selected flag and the language held in
                                        // AppController.current_language. It also resets
                                        // RemindUpdateLocationLater and the stored coordinates, so
                                        // the location prompt can appear again after the next
                                        // login.
                                        SharedPrefsHelper.clearAll(activity);
                                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsLanguageSelected, "y");
                                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SelectedLanguage, AppController.current_language);
                                        if ("145".equals("32")) {
                                            Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.finishActivity();
                                        } else {
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            // setFlags sets CLEAR_TOP, then addFlags adds NEW_TASK
                                            // and CLEAR_TASK, so LoginActivity starts in a fresh
                                            // task with the old back stack removed; finishActivity
                                            // then closes this screen as well.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.finishActivity();
                                        }
                                    }

                                    @Override
                                    public void OnError(String message, String statusTxt, int code, int status) {
                                        // On failure the preferences are not cleared and no screen
                                        // is launched; the view only shows the server's message.
                                        view.onLogoutError(message);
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
        // The birthday test itself is delegated; the view is notified only on a positive result,
        // and nothing happens otherwise.
        if (BirthdayChecker.isBirthday(activity)) {
            view.todayIsBirthday();
        }
    }

    @Override
    public void checkSchoolLocation() {
        // The prompt appears only when the longitude still has its default "0" (an exact string
        // match, so "0.0" does not count) and remind-me-later has not been chosen. Example:
        // longitude unset, read as "0", flag unset, read as "N", so the dialog shows; with the
        // flag "Y" nothing happens.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SchoolLongitude, "0").equals("0") &&
                !SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.RemindUpdateLocationLater, "N").equals("Y")) {
            showUpdateLocationDialog();
        }
    }

    /**
     * Builds and shows the dialog itself; both buttons dismiss it, and only remind-me-later writes
     * a preference.
     */
    public void showUpdateLocationDialog() {
        Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_update_location_management);
        // The dialog cannot be dismissed with back or an outside tap; the user has to press update
        // or remind me later.
        dialog.setCancelable(false);
        TextView tvRemindMeLater = dialog.findViewById(R.id.tv_remind_me_later);
        // OR keeps the text's existing paint flags and only adds the underline.
        tvRemindMeLater.setPaintFlags(tvRemindMeLater.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        Button btnUpdateLocation = dialog.findViewById(R.id.btn_update_location);

        btnUpdateLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider is checked, so a device with just network location enabled
                // takes the turn-on-location path.
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gps_enabled) {
                    Intent intent = new Intent(activity, TurnOnLocationActivity.class);
                    intent.putExtra("caller", TurnOnLocationActivity.management_school_update);
                    activity.startActivity(intent);
                    dialog.dismiss();
                } else {
                    activity.startActivity(new Intent(activity, UpdateSchoolLocationActivity.class));
                    dialog.dismiss();
                }

            }
        });
        tvRemindMeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Persisting "Y" makes checkSchoolLocation skip the dialog on later calls until
                // preferences are cleared, for example by logout.
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.RemindUpdateLocationLater, "Y");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void checkUpdates() {
        // Failures are ignored because OnError is empty; a failed check leaves every stored value
        // unchanged.
        new SetRequest()
                .get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().checkUpdatesTokens(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responseBody) {
                        ResponseClass.CheckUpdatesTokenResponse response = AppController.get(activity.getApplicationContext()).getGson().fromJson(responseBody.toString(), ResponseClass.CheckUpdatesTokenResponse.class);
                        // The generic response payload is cast to the token object; the cast
                        // assumes the parsed response holds that type.
                        CheckUpdateTokenObject tokens = (CheckUpdateTokenObject) response.getResponse();
                        String appKey = tokens.getAppkey();
                        // Example: an appkey of "abc-123" splits into ["abc", "123"], so split[1]
                        // is "123"; with more dashes, "a-b-c" gives "b". A key without a dash
                        // yields one element, and reading split[1] throws.
                        String[] split = appKey.split("-");
                        // When the stored token equals that segment, hasNewLocationToken is set to
                        // true and the latest location is fetched; otherwise nothing is written.
                        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentLocationToken, "").equals(split[1])) {
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.hasNewLocationToken, true);
                            requestLatestSchoolLocation();
                        }
                    }

                    @Override
                    public void OnError(String message, String statusTxt, int code, int status) {
                    }
                });
    }

    public void requestLatestSchoolLocation() {
        // Fetches the school's coordinates and radius and stores them; an error leaves the
        // previous values in place because OnError is empty.
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().requestSchoolLocation(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responseBody) {
                        ResponseClass.SchoolLocationResponse response = AppController.get(activity.getApplicationContext()).getGson().fromJson(responseBody.toString(), ResponseClass.SchoolLocationResponse.class);
                        SchoolLocationObject schoolLocation = response.getResponse();
                        // Latitude, longitude and radius are collected first and written in one
                        // setMultipleSharedPrefs call rather than through three separate writes.
                        List<SharedPrefsObject> sharedPrefsObjects = new ArrayList<>();
                        sharedPrefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, schoolLocation.getLatitude()));
                        // Once a longitude other than "0" is stored here, checkSchoolLocation
                        // stops showing the update prompt.
                        sharedPrefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, schoolLocation.getLongitude()));
                        sharedPrefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolRadius, schoolLocation.getRadius()));
                        SharedPrefsHelper.setMultipleSharedPrefs(activity, sharedPrefsObjects);
                    }

                    @Override
                    public void OnError(String message, String statusTxt, int code, int status) {

                    }
                });
    }

}
