/*
 * Settings screen that shows the saved default class and exam routine selections, translates its
 * labels for Nepali, and sends taps to the language, password, profile, default-picker and logout
 * screens. On creation it maps the stored user-type code to a role name, then fills the labels
 * from shared preferences. The two default pickers are started for a result, and the text they
 * return replaces the matching label in onActivityResult. Logout is confirmed with a dialog and
 * sent to the server; on success the preferences are cleared except the language choice, and the
 * screen restarts at login.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity extends BaseActivity {

    /**
     * Label views filled by setupDefaults: the Nepali branch rewrites the five action labels, and
     * the two selected-* views show the current defaults.
     */
    @BindView(R.id.changepswdtxt)
    TextView changepswdtxt;

    @BindView(R.id.languagetxt)
    TextView languagetxt;

    @BindView(R.id.logouttxt)
    TextView logouttxt;

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.selectedclasstxt)
    TextView selectedclasstxt;

    @BindView(R.id.selectedexamtxt)
    TextView selectedexamtxt;

    @BindView(R.id.setDefaultExamtxt)
    TextView setDefaultExamtxt;

    @BindView(R.id.setDefaultClasstxt)
    TextView setDefaultClasstxt;


    /**
     * Request codes for the two pickers; onActivityResult matches the literals 100 and 200, so
     * changing these values without changing those cases stops the labels from updating.
     */
    int CLASS_REQUEST_CODE = 100;
    int EXAM_ClASS_REQUEST_CODE = 200;
    /**
     * Raw user-type code read from preferences, such as t, s, p or n.
     */
    String usertype;
    /**
     * Role name derived from usertype; it stays null when the code matches no case, including an
     * empty stored value.
     */
    String currentUser;


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Settings", true);
        usertype = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "");
        // Maps the one-letter code to a role: t is teacher, s is management, p is parent and n is
        // student; any other code leaves currentUser unset.
        switch (usertype) {
            case "t":
                currentUser = "teacher";
                break;
            case "s":
                currentUser = "management";
                break;
            case "p":
                currentUser = "parent";
                break;
            case "n":
                currentUser = "student";
                break;
            default:
                break;
        }
        Log.d("checker", "activityCreated: role= " + currentUser);

        // Runs after the role is resolved, but reads only preferences, not the role.
        setupDefaults();


    }

    public void setupDefaults() {
        // Only the exact stored value nepali swaps in the translated labels; for any other value
        // the layout's own text stays.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            setDefaultClasstxt.setText(NepaliLanguage.setDefaultClass);
            setDefaultExamtxt.setText(NepaliLanguage.setDefaultExamClassRoutine);
            changepswdtxt.setText(NepaliLanguage.changePassword);
            languagetxt.setText(NepaliLanguage.ChooseLanguage);
            logouttxt.setText(NepaliLanguage.logout);
        }
        // A stored value of 0 means no exam class has been chosen, so a prompt is shown; any other
        // value, including an empty one when never set, is shown as it is.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ExamRoutineClassName, "").equals("0")) {
            selectedexamtxt.setText("Tap to select");
        }
        else{
            selectedexamtxt.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ExamRoutineClassName, ""));
        }


        // The class routine follows the same rule, but its unset form is the combined text 0 (0).
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ClassRoutineClassSectionName, "").equals("0 (0)")){
            selectedclasstxt.setText("Tap to select");
        }
        else{
            selectedclasstxt.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ClassRoutineClassSectionName, ""));
        }
    }



    @OnClick(R.id.changeLanguagelay)
    public void onChangeLanguage(){
        Intent intent = new Intent(this,SwitchLanguageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.changePasswordLay)
    public void onChangePassword(){
        Intent intent = new Intent(this,ChangePasswordActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.setDefaultExamClasslay)
    public void onsetDefaultExamClick() {
        Intent intent = new Intent(getActivityContext(), SetDefaultExam.class);
        // Started for a result, so the chosen exam class comes back in onActivityResult under
        // request code 200.
        getActivityContext().startActivityForResult(intent, EXAM_ClASS_REQUEST_CODE);
    }

    @OnClick(R.id.img_main_profile)
    public void onProfileClick() {
        // Only the management role opens the management profile; teacher, parent and student all
        // open the teacher profile.
        if (currentUser.equalsIgnoreCase("management")) {
            Intent intent = new Intent(this, ManagementProfileActivity.class);
            startActivity(intent);
        }
        else{
            Intent intent = new Intent(this, TeacherProfileActivity.class);
            startActivity(intent);
        }
    }
    @OnClick(R.id.logoutbtnlay)
    public void onLogoutClicked() {
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                CustomProgressDialog.showDialog("Please wait..", "Logging Out", getActivityContext());
                new SetRequest()
                        .get(getActivityContext())
                        .set(AppController
                                .get(getActivityContext())
                                .getService()
                                .logout(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.DeviceIdFCM, "")))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject response) {
                                // Preferences are wiped only after the server confirms logout,
                                // then the language flag and the current language are written back
                                // so the language choice survives the wipe.
                                SharedPrefsHelper.clearAll(getActivityContext());
                                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.IsLanguageSelected, "y");
                                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, AppController.current_language);
                                if ("145".equals("32")) {
                                    Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    getActivityContext().startActivity(intent);
                                    getActivityContext().finish();
                                } else {
                                    Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // New-task together with clear-task removes every existing
                                    // screen, and finish closes this one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    getActivityContext().startActivity(intent);
                                    getActivityContext().finish();
                                }
                            }

                            // After a failed logout nothing is cleared and the user stays on this
                            // screen.
                            @Override
                            public void OnError(String errorBody, String errorMessage, int errorCode, int failureCode) {

                            }
                        });
            }

            @Override
            public void onNo() {
            }
        });
    }


    @OnClick(R.id.setDefaultClasslay)
    public void setDefaultClass() {
        Intent intent = new Intent(getActivityContext(), SetDefaultClass.class);
        // The chosen class comes back under request code 100.
        getActivityContext().startActivityForResult(intent, CLASS_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave both labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The picker returns its chosen label text under the extra key value; for
                    // example, a result for code 100 with value 5 (A) shows 5 (A) on the class
                    // label.
                    selectedclasstxt.setText(data.getStringExtra("value"));
                    break;

                case 200:
                    selectedexamtxt.setText(data.getStringExtra("value"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_settings;
    }
}
