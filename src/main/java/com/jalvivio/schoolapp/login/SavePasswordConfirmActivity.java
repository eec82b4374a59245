/*
 * Asks a freshly logged-in user whether to remember the password for one-tap login, then opens the
 * landing screen for that user's type. The user's details are read from preferences stored during
 * login. Yes rewrites the user's LoggedInUsersDb row with rememberPassword set, in an async Realm
 * transaction; No skips that step. Both paths end in openNextActivity, which finishes this screen.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class SavePasswordConfirmActivity extends BaseActivity {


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

    @BindView(R.id.btn_yes)
    Button btn_yes;
    @BindView(R.id.btn_no)
    Button btn_no;

    @Override
    public int myLayout() {
        return R.layout.activity_save_password_confirm;
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        setupViews();
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnOnOnetap();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextActivity();
            }
        });
    }

    /**
     * Shows a progress dialog, saves the remember flag, then moves on whether or not the write
     * succeeds.
     */
    public void turnOnOnetap(){

        CustomProgressDialog.showDialog("Please wait..", "Loading..",getActivityContext());
        String userid=null;
        // Parent and student accounts are stored under the student id, and all other types under
        // the user id.
        if(getPref(SharedKeys.CurrentUserType).equals("c") || getPref(SharedKeys.CurrentUserType).equals("p")){
            userid=getPref(SharedKeys.StudentId);
        }else {
             userid=getPref(SharedKeys.UserId);
        }



         // Expects the row to exist, since findFirst returns null otherwise. The query result is a
         // managed object tied to this thread, so the background transaction writes an unmanaged
         // copy built from its fields instead.
         LoggedInUsersDb loggedInUsersDb = RealmController.with(getActivityContext()).getRealm().where(LoggedInUsersDb.class).equalTo("userid", userid).findFirst();
        LoggedInUsersDb modify_obj=new LoggedInUsersDb(loggedInUsersDb.getUserid(),loggedInUsersDb.getUsertype(),loggedInUsersDb.getUserfullname(),loggedInUsersDb.getUserimage(),loggedInUsersDb.getUserorgid(),loggedInUsersDb.getMobile_number(),loggedInUsersDb.getPassword());
        modify_obj.setRememberPassword(true);

        // A separate instance is opened here and is closed in whichever callback runs.
        final Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Replaces the stored row that has the same primary key with the copy, which now
                // carries the remember flag.
                realm.copyToRealmOrUpdate(modify_obj);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Transaction was a success.
                defaultRealm.close();
                CustomProgressDialog.dismissDialog();
                openNextActivity();
            }
        }, new Realm.Transaction.OnError() {
            // The error is not shown; the user simply continues without the saved flag.
            @Override
            public void onError(Throwable error) {
                // Transaction failed and was automatically canceled.
                defaultRealm.close();
                CustomProgressDialog.dismissDialog();
                openNextActivity();
            }
        });

    }

    /**
     * Routes by the stored user type: s to management, t to teacher, p and c to parent, r to
     * regular. Any other type starts nothing, yet the activity still finishes.
     */
    public void openNextActivity(){
        switch (getPref(SharedKeys.CurrentUserType)) {
            case "s":
                startActivity(new Intent(getActivityContext(), ManagementLandingActivity.class));
                break;
            case "t":
                startActivity(new Intent(getActivityContext(), TeacherLandingActivity.class));
                break;

            case "p":
            case "c":
                startActivity(new Intent(getActivityContext(), ParentLandingActivity.class));
                break;
            case "r":
                startActivity(new Intent(getActivityContext(), RegularLandingActivity.class));
                break;
        }
        finish();
    }

    private void setupViews() {
        if ("145".equals("32")) {
            Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into(img_org);
        }
        // Fills the card from login preferences. Management and teacher show first and last name
        // with the profile photo, while parent and student show the student name and photo. Type r
        // and unknown types leave the layout's defaults.
        switch (getPref(SharedKeys.CurrentUserType)) {
            case "s":
                fillTexts(getPref(SharedKeys.LoginMobile),
                        getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName),
                        "Management",
                        getPref(SharedKeys.ProfilePhoto),
                        R.drawable.ic_student);
                break;
            case "t":
                fillTexts(getPref(SharedKeys.LoginMobile),
                        getPref(SharedKeys.FirstName) + " " + getPref(SharedKeys.LastName),
                        "Teacher",
                        getPref(SharedKeys.ProfilePhoto),
                        R.drawable.teacher_login);
                break;
            case "p":
                fillTexts(getPref(SharedKeys.LoginMobile),
                        getPref(SharedKeys.Studentname),
                        "Parent",
                        getPref(SharedKeys.Photo),
                        R.drawable.parent_login);
                break;
            case "c":
                fillTexts(getPref(SharedKeys.LoginMobile),
                        getPref(SharedKeys.Studentname),
                        "Student",
                        getPref(SharedKeys.Photo),
                        R.drawable.ic_student);
                break;
        }
    }

    /**
     * Sets the three labels and loads the user image centre-cropped, with the placeholder showing
     * until the image arrives.
     */
    public void fillTexts(String mobile, String fullname, String usertype, String userimg, int placeholder) {
        tv_mobile.setText(mobile);
        tv_loginname.setText(fullname);
        tv_logintype.setText(usertype);
        Glide.with(getActivityContext()).load(userimg).apply(RequestOptions.placeholderOf(placeholder))
                .apply(RequestOptions.centerCropTransform())
                .into(img_login);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
