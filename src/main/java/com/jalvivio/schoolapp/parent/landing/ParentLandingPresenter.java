/*
 * Supplies the parent landing screen with its tab pages, drawer navigation, logout flow and
 * birthday banner. requestTabs builds five tab entries, labelled in Nepali or English by the
 * stored language, and passes the list to the view. onNavigationItemSelected maps drawer ids to
 * activities, except logout: it asks for confirmation, calls the logout service with the stored
 * FCM device id, resets preferences on success and reopens the login screen. The view and activity
 * given to the constructor are kept for the presenter's whole life and used by every method,
 * including the network callbacks that run after logout returns.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.appointment.appointmentlist.AppointmentParentListActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBillingActivity;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineFragment;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineFragment;
import com.jalvivio.schoolapp.parent.home.ParentHomeFragment;
import com.jalvivio.schoolapp.parent.homework.HomeworkFragment;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetFragment;
import com.jalvivio.schoolapp.parent.schoolbus.SchoolBusActivity;
import com.jalvivio.schoolapp.rating.landing.RatingSelectActivity;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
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

public class ParentLandingPresenter implements ParentLandingContractor.Presenter {

    ParentLandingContractor.View view;
    Activity activity;

    public ParentLandingPresenter(ParentLandingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        // Insertion order is tab order, Home first and Marksheet last; both branches add the same
        // fragments in the same order, so only the labels differ.
        List<TablandingObject> tabObjects = new ArrayList<>();
        // Only the exact stored value "nepali" picks Nepali labels; an unset preference reads as
        // "" and gets English.
        if(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage,"").equals("nepali")){
            // Every call creates fresh fragment instances, so calling requestTabs again hands the
            // view new pages, not the previous ones.
            tabObjects.add(new TablandingObject(NepaliLanguage.home, R.drawable.ic_home, new ParentHomeFragment()));
            tabObjects.add(new TablandingObject(NepaliLanguage.homework, R.drawable.ic_homework, new HomeworkFragment()));
            tabObjects.add(new TablandingObject(NepaliLanguage.classroutine, R.drawable.ic_class_routine, new ClassRoutineFragment()));
            tabObjects.add(new TablandingObject(NepaliLanguage.examroutine, R.drawable.ic_exam, new ExamRoutineFragment()));
            tabObjects.add(new TablandingObject(NepaliLanguage.marksheet, R.drawable.ic_marksheet, new MarksheetFragment()));
        }else{
            tabObjects.add(new TablandingObject("Home", R.drawable.ic_home, new ParentHomeFragment()));
            tabObjects.add(new TablandingObject("Homework", R.drawable.ic_homework, new HomeworkFragment()));
            tabObjects.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new ClassRoutineFragment()));
            tabObjects.add(new TablandingObject("Exam Routine", R.drawable.ic_exam, new ExamRoutineFragment()));
            tabObjects.add(new TablandingObject("Marksheet", R.drawable.ic_marksheet, new MarksheetFragment()));
        }
        view.tabMenuResponse(tabObjects);
    }

    @Override
    public void onNavigationItemSelected(int id) {
        // An id with no case here does nothing.
        switch(id){
            case R.id.nav_account:
                activity.startActivity(new Intent(activity, ParentBillingActivity.class));
                break;
            case R.id.nav_appointment:
                activity.startActivity(new Intent(activity, AppointmentParentListActivity.class));
                break;
            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;
            case R.id.nav_feedback:
                activity.startActivity(new Intent(activity, RatingSelectActivity.class));
                break;
            case R.id.nav_logout:
                // The confirmation text follows the same language rule as the tab labels.
                String logout_msg = "";
                if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")) {
                    logout_msg = NepaliLanguage.areYouSureWantToLogOut;
                } else {
                    logout_msg = "Are you sure you want to logout?";
                }
                CustomYesNoDialog dialog = new CustomYesNoDialog(activity, logout_msg, new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        CustomProgressDialog.showDialog("Please wait..", "Logging Out", activity);
                        // The stored FCM device id, or "" when none is stored, is the only
                        // argument sent to the logout endpoint.
                        new SetRequest().get(activity.getApplicationContext()).set(
                                AppController.get(activity.getApplicationContext()).getService().logout(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, ""))
                        ).start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                // clearAll wipes every preference, including the language keys, so
                                // the language flag and choice are written back afterwards; doing
                                // these writes before the clear would lose them.
                                SharedPrefsHelper.clearAll(activity);
                                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsLanguageSelected, "y");
                                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SelectedLanguage, AppController.current_language);
                                if("145".equals("32")){
                                    Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    view.closeActivity();
                                }else {
                                    // CLEAR_TOP is set first, and addFlags then adds NEW_TASK and
                                    // CLEAR_TASK, so all three are on; NEW_TASK with CLEAR_TASK
                                    // starts login in an emptied task, so Back cannot return to
                                    // the landing screen.
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    // The landing view is closed after login starts, so only the
                                    // login screen remains.
                                    view.closeActivity();
                                }
                            }
                            @Override
                            public void OnError(String errormsg, String type, int response_code, int icon) {
                                // On failure no preferences are touched, so the session data stays
                                // and the view only shows the message.
                                view.onLogoutError(errormsg);
                            }
                        });
                    }
                    @Override
                    public void onNo() {

                    }
                });
                break;
            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;
            case R.id.nav_school_bus:
                activity.startActivity(new Intent(activity, SchoolBusActivity.class));
                break;
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;
            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));
                break;
        }
    }
    @Override
    public void checkBirthday(){
        // The banner is shown only when BirthdayChecker reports true; otherwise the view is not
        // called.
        if(BirthdayChecker.isBirthday(activity)){
            view.isTodayBirthday(R.drawable.birthday_banner);
        }
    }
}
