/*
 * Shows a remembered account for one-tap sign-in and logs it in with a password that is either
 * typed or passed in. The launching intent supplies the organisation id, the user details and an
 * optional saved password. The organisation's Realm row fills the logo and the organisation
 * preferences. Once Firebase returns an FCM token, the token is stored in preferences; if a saved
 * password came with the intent, login then runs by itself, otherwise the button starts it. The
 * presenter replies through the LoginContractor.View callbacks, and each success marks the user
 * logged in and moves on to SavePasswordConfirmActivity.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OneTapLoginActivity extends BaseActivity implements LoginContractor.View {

    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;

    @BindView(R.id.img_org)
    CircleImageView img_org;

    @BindView(R.id.img_login)
    CircleImageView img_login;

    @BindView(R.id.tv_loginname)
    TextView tv_loginname;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_logintype)
    TextView tv_logintype;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.btn_login)
    Button btn_login;


    /**
     * True while the password is shown as clear text; the eye icon listener flips it.
     */
    Boolean password_default = false;
    /**
     * Presenter variable to handle api response
     */
    LoginPresenter presenter;

    /**
     * Filled from intent extras in receivingIntents; mobile is the login id the presenter receives
     * together with the typed password.
     */
    String orgid, fullname, usertype, userimage,password,mobile;

    @Override
    public int myLayout() {
        return R.layout.activity_one_tap_login;
    }

    /**
     * Intent flag that is false when the extra is absent; when true, the password field is
     * prefilled and login starts as soon as the FCM token arrives.
     */
    Boolean savedpassword;

    @Override
    protected void activityCreated() {
        pageTitle("", true);
        presenter = new LoginPresenter(this, getActivityContext());
        // receivingIntents must run first, because setupViews needs orgid and usertype, and both
        // getFcmToken and the check below read savedpassword.
        receivingIntents();
        setupViews();
        getFcmToken();
        passwordEyeToggler();
        // The token callback is delivered later on the main thread, so this field is already
        // filled when that callback calls login().
        if(savedpassword){
            et_password.setText(password);
        }
    }

    private void receivingIntents() {
        orgid = getIntent().getStringExtra("orgid");
        fullname = getIntent().getStringExtra("fullname");
        usertype = getIntent().getStringExtra("usertype");
        userimage = getIntent().getStringExtra("userimage");
        password = getIntent().getStringExtra("password");
        mobile = getIntent().getStringExtra("mobile");
        savedpassword = getIntent().getBooleanExtra("savedpassword",false);

        // Expects a LoggedInSchoolsDb row for orgid; findFirst returns null when there is none and
        // the getters below would then throw. The organisation details are copied into preferences
        // for later screens.
        LoggedInSchoolsDb school = RealmController.with(getActivityContext()).getRealm().where(LoggedInSchoolsDb.class)
                .equalTo("orgid", orgid)
                .findFirst();
        setPref(SharedKeys.OrganizationLogo, school.getOrglogo());
        setPref(SharedKeys.OrganizationName, school.getOrganizationname());
        setPref(SharedKeys.OrganizationDistrict,school.getOrgdistrict());
        setPref(SharedKeys.OrganizationMunicipality,school.getOrgmunicipality());
    }

    private void setupViews() {
        LoggedInSchoolsDb school = RealmController.with(getActivityContext()).getRealm().where(LoggedInSchoolsDb.class)
                .equalTo("orgid", orgid)
                .findFirst();
        Glide.with(getActivityContext()).load(school.getOrglogo()).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(img_org);
        tv_loginname.setText(fullname);
        int placeHolderImg=0;
        // Maps the one-letter type to a label and a placeholder: p and c get the student icon, s
        // the school icon and t the staff icon. Any other value leaves the label as the layout has
        // it and the placeholder id at 0.
        switch (usertype){
            case "p":
                tv_logintype.setText("PARENT");
                placeHolderImg=R.drawable.ic_student;
                break;
            case "c":
                tv_logintype.setText("STUDENT");
                placeHolderImg=R.drawable.ic_student;
                break;
            case "s":
                tv_logintype.setText("MANAGEMENT");
                placeHolderImg=R.drawable.ic_school;
                break;
            case "t":
                tv_logintype.setText("TEACHER");
                placeHolderImg=R.drawable.ic_staff;
                break;

        }



        Glide.with(getActivityContext()).load(userimage).apply(RequestOptions.placeholderOf(placeHolderImg)).into(img_login);
        tv_mobile.setText(mobile);
    }

    /**
     * Fetches the FCM token and logs in right away if the password has been saved
     */
    private void getFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure no token is stored and the automatic login is skipped, so the
                        // user has to press the button; login then sends whatever token preference
                        // is already stored.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get the token
                        String fbtoken = task.getResult().getToken();
                        setPref(SharedKeys.fcmToken, fbtoken);


                        Log.d("checker", "onComplete: " + fbtoken);
                        // Auto-login happens only for a saved password, and only after the token
                        // is stored, so requestLogin receives it.
                        if(savedpassword){
                            login();
                        }
                    }
                });
    }

    /**
     * Called by the button through the view binding, and also from the token callback.
     */
    @OnClick(R.id.btn_login)
    public void login() {
        // The checks run in order. An empty field gets an inline error in the chosen language and
        // takes focus. Fewer than 6 characters, for example a 5-character entry, shows a dialog.
        // Otherwise the progress dialog opens and the presenter is asked to log in.
        if (et_password.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                et_password.setError(NepaliLanguage.enterPassword);
            } else {
                et_password.setError("Enter a password");
            }
            et_password.requestFocus();
        } else if (et_password.getText().toString().length() < 6) {
            new OkDialog("Your password must be at least 6 characters long!", getActivityContext());
        } else {
            CustomProgressDialog.showDialog("Please wait..", "Logging in.", this);
            presenter.requestLogin(mobile, et_password.getText().toString(), getPref(SharedKeys.fcmToken));
        }
    }

    /**
     * The success callbacks for each user type all act alike: they mark the user logged in, close
     * the progress dialog, open the save-password prompt and finish, so Back does not return here.
     */
    @Override
    public void onTeacherLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onSchoolLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onParentLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    /**
     * Only closes the progress dialog and shows the presenter's message; the entered password
     * stays in the field for a retry.
     */
    @Override
    public void onLoginFailure(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, this);
    }

    @Override
    public void showChildSelection(List<ChildList> list) {

    }

    /**
     * Only closes the progress dialog; no message is shown here.
     */
    @Override
    public void onMultipleLogin() {
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onRegularLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    /**
     * Installs the eye icon listener, which switches the field between clear and masked text.
     * After each switch the cursor is placed at the end of the text.
     */
    public void passwordEyeToggler() {
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!password_default) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                } else {
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                }
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
