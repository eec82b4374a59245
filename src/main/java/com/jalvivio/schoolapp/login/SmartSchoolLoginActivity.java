/*
 * Shows the login screen for one organization and, when a session is already recorded, skips it.
 * On creation it copies the organization from the launching intent into preferences before the
 * views read them back for the name, logo and address. It then either routes straight to a landing
 * screen based on the stored user type or starts fetching an FCM token. Tapping login validates
 * the two fields and hands them, with the stored token, to LoginPresenter. The presenter reports
 * back through the LoginContractor.View callbacks, which close the progress dialog and, on
 * success, mark the session and move on.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.organizationlisting.OrganizationObject;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SmartSchoolLoginActivity extends BaseActivity implements LoginContractor.View {

    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_qr)
    TextView btn_qr_login;
    @BindView(R.id.btn_forgot_password)
    TextView btn_forgot_password;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    /**
     * False means the password field is currently masked; only the eye toggler flips it.
     */
    Boolean password_default = false;
    @BindView(R.id.tv_orgname)
    TextView tv_orgname;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    LoginPresenter presenter;
    LoginAdapter adapter;
    OrganizationObject organizationObject;
    @BindView(R.id.tv_or)
    TextView tv_or;
    @BindView(R.id.img_organization)
    CircleImageView img_organization;
    /**
     * Drawable resource ids shown in the decorative grid. setupViews appends to this list, so it
     * must run only once per instance, as activityCreated does.
     */
    List<Integer> image_list = new ArrayList<Integer>();



    @Override
    protected void activityCreated() {
        pageTitle("",false);

        // Must run before setupViews, which reads the organization name, logo, municipality and
        // district from preferences.
        saveprefs();
        setupViews();
        checkPreviousLogins();
        presenter = new LoginPresenter(this, this);
        Log.d("checker", "activityCreated: "+getPref(SharedKeys.HasLoggedIn));
        // HasLoggedIn is set to "y" by every success callback below. A stored user type other than
        // "t", "p" or "s" matches no case, so the login form stays on screen.
        if (getPref(SharedKeys.HasLoggedIn).equals("y")) {

            switch (getPref(SharedKeys.CurrentUserType)) {

                case "t":
                    startActivity(new Intent(getApplicationContext(), TeacherLandingActivity.class));
                    finish();
                    break;
                case "p":
                    startActivity(new Intent(getApplicationContext(), ParentLandingActivity.class));
                    finish();
                    break;
                case "s":
                    startActivity(new Intent(getApplicationContext(), ManagementLandingActivity.class));
                    finish();
                    break;
            }
        } else
        {
            // The token is fetched only when no session exists. login() later reads it back from
            // preferences, whatever value is stored at that moment.
            getFcmToken();
        }
        // The eye toggler is attached in both branches, even after a redirect has called finish().
        passwordEyeToggler();

    }

    /**
     * Copies every LoggedInUsersDb row from Realm into a list and only logs whether that list is
     * non-empty. Nothing else in this class uses the result.
     */
    private void checkPreviousLogins(){
        RealmList<LoggedInUsersDb> loggedInUsersDbRealmList =new RealmList<>();
        loggedInUsersDbRealmList.addAll(RealmController.with(getActivityContext()).getRealm().where(LoggedInUsersDb.class).findAll());
        if(loggedInUsersDbRealmList.size()!=0){
            Log.d("checker", "checkPreviousLogins: show Dialog");
        }else Log.d("checker", "checkPreviousLogins: dont show Dialog");

    }

    /**
     * Reads the OrganizationObject passed under the "obj" extra. If the extra is absent,
     * getSerializableExtra returns null and the first getter throws. The catch absorbs that, so
     * organization preferences saved on an earlier launch are kept and shown.
     */
    private void saveprefs() {
        try {
            organizationObject = (OrganizationObject) getIntent().getSerializableExtra("obj");
            setPref(SharedKeys.orgid, organizationObject.getOrganizationid());
            setPref(SharedKeys.OrganizationName, organizationObject.getOrganizationname());
            setPref(SharedKeys.OrganizationLogo, organizationObject.getLogo());
            setPref(SharedKeys.OrganizationDistrict, organizationObject.getDistrictname());
            setPref(SharedKeys.OrganizationMunicipality, organizationObject.getMunicipalityname());
        } catch (Exception e) {
        }
    }

    /**
     * Runs asynchronously. The fcmToken preference is written only when the task succeeds; a
     * failed task returns early and leaves any earlier token in place.
     */
    private void getFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        setPref(SharedKeys.fcmToken, token);
                        Log.d("checker", "onComplete: token received");
                    }
                });
    }

    private void setupViews() {
        // The Nepali strings replace the layout texts only when SelectedLanguage is exactly
        // "nepali"; any other value keeps the layout's own texts.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            btn_login.setText(NepaliLanguage.login);
            tv_or.setText(NepaliLanguage.or);
            btn_qr_login.setText(NepaliLanguage.loginWithQrCode);
            btn_forgot_password.setText(NepaliLanguage.forgotPassword);
        }

        Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into( img_organization);

        tv_orgname.setText(getPref(SharedKeys.OrganizationName));
        // The address is the municipality and district joined by a bare comma. For example,
        // municipality "A" and district "B" display as "A,B".
        tv_address.setText(getPref(SharedKeys.OrganizationMunicipality)+","+getPref(SharedKeys.OrganizationDistrict));
        image_list.add(R.drawable.img1);
        image_list.add(R.drawable.img2);
        image_list.add(R.drawable.img6);
        image_list.add(R.drawable.img8);
        image_list.add(R.drawable.img9);
        image_list.add(R.drawable.img5);
        image_list.add(R.drawable.img14);


        // Two vertical staggered columns, so images of different heights pack without row gaps.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LoginAdapter(image_list,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // consume all touches so the image grid cannot be scrolled
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });



    }

    @OnClick(R.id.btn_qr_login)
    public void qrLogin() {

    }

    @OnClick(R.id.btn_qr_login)
    public void openQrCodeReader() {

    }

    /**
     * The checks run in order and only the first failure is reported. An empty number gets a field
     * error, fewer than 10 characters opens a dialog, an empty password gets a field error, and
     * fewer than 6 characters opens a dialog. For example, "98765" (5 characters) shows the
     * 10-digit dialog, and the password is never examined. Lengths count characters of any kind,
     * not only digits.
     */
    @OnClick(R.id.btn_login)
    public void login() {
        if (et_mobile_number.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                et_mobile_number.setError(NepaliLanguage.enterMobileNumber);
                et_mobile_number.requestFocus();
            } else
                et_mobile_number.setError("Enter a mobile number.");
            et_mobile_number.requestFocus();
        } else if (et_mobile_number.getText().toString().length() < 10) {


            new OkDialog("Enter a 10 digit mobile number", getActivityContext());
        } else if (et_password.getText().toString().length() == 0) {

            if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                et_password.setError(NepaliLanguage.enterPassword);
            else
                et_password.setError("Enter a password");
            et_password.requestFocus();

        } else if (et_password.getText().toString().length() < 6) {

            new OkDialog("Your password must be at least 6 characters long!", getActivityContext());
        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                CustomProgressDialog.showDialog(NepaliLanguage.pleaseWait, NepaliLanguage.loggingIn, SmartSchoolLoginActivity.this);
            else
                CustomProgressDialog.showDialog("Please wait..", "Logging in.", SmartSchoolLoginActivity.this);
            // The progress dialog opened above stays up until one of the presenter callbacks below
            // dismisses it.
            presenter.requestLogin(et_mobile_number.getText().toString(), et_password.getText().toString(), getPref(SharedKeys.fcmToken));
        }


    }

    /**
     * Each success callback follows the same steps. It sets HasLoggedIn so the next creation of
     * this activity redirects, closes the progress dialog, and opens SavePasswordConfirmActivity.
     * It then finishes, so Back does not return to the login form.
     */
    @Override
    public void onTeacherLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onSchoolLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));

        finish();
    }


    @Override
    public void onParentLoginSuccess() {
        Log.d("suchan", "parent:  here");
        CustomProgressDialog.dismissDialog();
        setPref(SharedKeys.HasLoggedIn, "y");
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));
        finish();

    }

    /**
     * The failure text from the presenter is shown unchanged in an OkDialog after the progress
     * dialog is closed.
     */
    @Override
    public void onLoginFailure(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, SmartSchoolLoginActivity.this);
    }

    /**
     * Only closes the progress dialog; no session flag is set and no screen is opened.
     */
    @Override
    public void onMultipleLogin() {
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onRegularLoginSuccess() {
        CustomProgressDialog.dismissDialog();
        setPref(SharedKeys.HasLoggedIn, "y");
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));
        finish();
    }
    @OnClick(R.id.btn_forgot_password)
    public void forgotPassword() {
    }
    /**
     * Swaps between HideReturnsTransformationMethod, which shows plain text, and
     * PasswordTransformationMethod, which masks it, and changes the eye icon to match.
     * setSelection puts the cursor back at the end of the text after each swap.
     */
    public void passwordEyeToggler() {
        eye_new_pw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!password_default) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // show password
                    et_password.setSelection(et_password.getText().length());
                } else {// hide password

                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                }

            }

        });
    }

    @Override
    public void showChildSelection(List<ChildList> childLists) {

     }

    @Override
    public int myLayout() {
        return R.layout.activity_login;
    }

    /**
     * Returns the activity itself. This class uses it as the context for Realm, Glide, the adapter
     * and OkDialog.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
