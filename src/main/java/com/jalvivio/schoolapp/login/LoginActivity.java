/*
 * Runs the login screen. On start it reads stored preferences: a saved login sends the user
 * straight to a landing screen chosen by the stored user type, and otherwise a Firebase instance
 * token is fetched into preferences. The login button checks the mobile number and password
 * fields, shows a progress dialog and passes the credentials with the stored token to
 * LoginPresenter. The presenter answers through the LoginContractor.View callbacks, and each
 * success callback marks the user as logged in, opens a landing screen and closes this one.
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

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginContractor.View {
    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Created in activityCreated with this activity as both view and context; login() needs it to
     * be set.
     */
    LoginPresenter presenter;
    @BindView(R.id.tv_or)
    TextView tv_or;
    @BindView(R.id.tv_qr)
    TextView btn_qr_login;
    @BindView(R.id.btn_forgot_password)
    TextView btn_forgot_password;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    LoginAdapter adapter;
    /**
     * Drawable ids for the background grid, filled once in setupViews and handed to LoginAdapter.
     */
    List<Integer> image_list = new ArrayList<Integer>();

    /**
     * False means the password is masked; each tap on the eye icon flips it.
     */
    Boolean password_default = false;

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        setupViews();
        presenter = new LoginPresenter(this,this);
        Log.d("checker", "activityCreated: "+getPref(SharedKeys.HasLoggedIn));

        // A stored "y" skips the form: type "t" opens the teacher landing, "p" the parent landing
        // and "s" the management landing, and finish() closes this screen so Back does not return
        // to it. Any other stored type leaves the form on screen with no token fetched.
        if(getPref(SharedKeys.HasLoggedIn).equals("y")){
            if(getPref(SharedKeys.CurrentUserType).equals("t")){
                startActivity(new Intent(getApplicationContext(), TeacherLandingActivity.class));
                finish();
            }else if(getPref(SharedKeys.CurrentUserType).equals("p")){
                startActivity(new Intent(getApplicationContext(), ParentLandingActivity.class));
                finish();
            }else if(getPref(SharedKeys.CurrentUserType).equals("s")){
                startActivity(new Intent(getApplicationContext(), ManagementLandingActivity.class));
                finish();
            }

        }else {
           // The token is fetched only on this path; login() later sends whatever fcmToken value
           // is stored, so a fetch still running or failed leaves the previous value in use.
           getFcmToken();


        }

        passwordEyeToggler();


    }
    /**
     * Asynchronous: the listener runs once Firebase completes, and a failed task returns early so
     * the stored token stays unchanged.
     */
    private void getFcmToken(){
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
                        Log.d("checker", "onComplete: "+token);

                    }
                });
    }
    private void setupViews(){
        // Only the "nepali" language preference replaces the labels; any other value keeps the
        // layout's own text.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            btn_login.setText(NepaliLanguage.login);
            tv_or.setText(NepaliLanguage.or);
            btn_qr_login.setText(NepaliLanguage.loginWithQrCode);
            btn_forgot_password.setText(NepaliLanguage.forgotPassword);

        }
        image_list.add(R.drawable.img1);
        image_list.add(R.drawable.img2);
        image_list.add(R.drawable.img6);
        image_list.add(R.drawable.img8);
        image_list.add(R.drawable.img9);
        image_list.add(R.drawable.img5);
        image_list.add(R.drawable.img14);


        //recyclerview
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

       adapter = new LoginAdapter(image_list,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Consume all touches so the background image grid cannot be scrolled
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
               return true;
            }
        });

    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Checks run in order and only the first failure is reported; for example "98123" (5
        // characters) passes the empty check, fails the 10-character check and shows a dialog
        // without looking at the password. Only length is tested, so any 10 or more characters
        // pass.
        if (et_mobile_number.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                et_mobile_number.setError(NepaliLanguage.enterMobileNumber);
                et_mobile_number.requestFocus();
            }else {
                et_mobile_number.setError("Enter a mobile number.");
            }


            et_mobile_number.requestFocus();
        }else if (et_mobile_number.getText().toString().length() < 10) {

            new OkDialog("Enter a 10 digit numbers", getActivityContext());


        }else if (et_password.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                et_password.setError(NepaliLanguage.enterPassword);
            }else {
                et_password.setError("Enter a password");
            }
            et_password.requestFocus();

        } else if (et_password.getText().toString().length() < 6) {
            new OkDialog("Your password must be at least 6 characters long!", getActivityContext());

        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                CustomProgressDialog.showDialog(NepaliLanguage.pleaseWait,NepaliLanguage.loggingIn,LoginActivity.this);
            }else {
                CustomProgressDialog.showDialog("Please wait..","Logging in.",LoginActivity.this);
            }

            // The progress dialog stays up until one of the presenter's callbacks below dismisses
            // it.
            presenter.requestLogin(et_mobile_number.getText().toString(),et_password.getText().toString(),getPref(SharedKeys.fcmToken));


        }
    }
    /**
     * Each success callback stores HasLoggedIn as "y", the flag activityCreated reads at the next
     * start to skip this screen.
     */
    @Override
    public void onTeacherLoginSuccess() {
      setPref(SharedKeys.HasLoggedIn,"y");
        CustomProgressDialog.dismissDialog();

        startActivity(new Intent(getApplicationContext(), TeacherLandingActivity.class));
        finish();


    }

    @Override
    public void onSchoolLoginSuccess() {
       setPref(SharedKeys.HasLoggedIn,"y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getApplicationContext(), ManagementLandingActivity.class));
        finish();
    }

    @Override
    public void onParentLoginSuccess() {
        CustomProgressDialog.dismissDialog();
       setPref(SharedKeys.HasLoggedIn,"y");
        startActivity(new Intent(getApplicationContext(), ParentLandingActivity.class));
        finish();
    }

    /**
     * HasLoggedIn is left unchanged, so the form stays usable for another attempt.
     */
    @Override
    public void onLoginFailure(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, this);

    }

    /**
     * Only dismisses the progress dialog; nothing else changes on screen.
     */
    @Override
    public void onMultipleLogin() {
        CustomProgressDialog.dismissDialog();

    }

    @Override
    public void onRegularLoginSuccess() {
        CustomProgressDialog.dismissDialog();
        setPref(SharedKeys.HasLoggedIn, "y");
        startActivity(new Intent(getApplicationContext(), RegularLandingActivity.class));
        finish();
    }

    @Override
    public void showChildSelection(List<ChildList> childList) {



    }

    /**
     * Used as the context for the image adapter and for the OkDialog messages.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_login;
    }

    /**
     * Setting the cursor to the end after each switch keeps it after the last character while the
     * display changes between masked and plain.
     */
    public void passwordEyeToggler(){
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!password_default){
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                }else {
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                }
            }
        });
    }

    /**
     * The binding calls this and then openQrCodeReader on every tap of btn_qr_login; both bodies
     * are empty, so a tap does nothing.
     */
    @OnClick(R.id.btn_qr_login)
    public void qrLogin(){

    }
    @OnClick(R.id.btn_qr_login)
    public void openQrCodeReader(){
    }
    @OnClick(R.id.btn_forgot_password)
    public void forgotPassword(){

    }
}
