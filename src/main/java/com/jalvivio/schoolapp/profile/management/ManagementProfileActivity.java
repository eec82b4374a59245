/*
 * Displays the signed-in management user's profile from values cached in shared preferences. It
 * also lets the user edit email, address, blood group and gender, switch role, open settings and
 * log out. activityCreated hides the four edit icons and fills the labels, photo and fields, and
 * the Edit button shows or hides those icons through the showEdit flag. Each edit icon opens a
 * text or spinner dialog, and a successful save writes the returned value to both the on-screen
 * field and the matching preference, so later loads show it too. Logout asks for confirmation,
 * clears all preferences and opens the login screen.
 */
package com.jalvivio.schoolapp.profile.management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditDialog;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditInterface;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditSpinnerDialog;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementProfileActivity extends BaseActivity {

    @BindView(R.id.ic_settings)
    CircleImageView ic_settings;

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;


    @BindView(R.id.img_profile)
    CircleImageView img_manage_profile;

    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.tv_contact_number)
    TextView tv_contact_number;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_blood_group)
    TextView tv_blood_group;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.label_email_address)
    TextView label_email_address;

    @BindView(R.id.label_gender)
    TextView label_gender;

    @BindView(R.id.label_contact_number)
    TextView label_contact_number;

    @BindView(R.id.label_blood_group)
    TextView label_blood_group;

    @BindView(R.id.label_address)
    TextView label_address;


    @BindView(R.id.edit_address)
    ImageView edit_address;


    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;


    @BindView(R.id.edit_email)
    ImageView edit_email;


    @BindView(R.id.edit_gender)
    ImageView edit_gender;

    /**
     * Tracks whether the four edit icons are shown; it starts false to match the hideEdits call in
     * activityCreated, and editPressed flips it on each tap.
     */
    boolean showEdit = false;





    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_management_profile1;
    }

    @Override
    protected void activityCreated() {
        pageTitle("My Profile",true);
        // hideEdits runs before setupViews so the screen opens in read-only mode, which matches
        // showEdit starting as false.
        hideEdits();
        setupViews();
    }

    private void setupViews() {

        // Labels are translated only when the stored language is exactly "nepali"; any other value
        // keeps the layout's own text.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);
            tv_edit.setText(NepaliLanguage.edit);
        }

        // The photo URL comes from preferences with an empty default, and the ic_student
        // placeholder is shown while the image loads.
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ProfilePhoto,""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);

        // First and last name are joined with a space, so when both are missing the field shows a
        // single space.
        String name = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "") + " "
                + SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");

        tv_name.setText(name);
        // The role label is a fixed English string and is not switched by the language check
        // above.
        tv_role.setText("Management");
        tv_blood_group.setText(getPref(SharedKeys.UserBloodGroup));
        tv_address.setText(getPref(SharedKeys.UserLocalAddress));
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_gender.setText(getPref(SharedKeys.Gender));
        tv_email.setText(getPref(SharedKeys.Email));



        // The profile image and the settings icon both open the same SettingActivity1 screen.
        img_manage_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SettingActivity1.class);
                startActivity(intent);
            }
        });


        ic_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SettingActivity1.class);
                startActivity(intent);
            }
        });


        // The role switcher is shown only when IsMultipleLogin is exactly "y"; any other value
        // hides it.
        if (getPref(SharedKeys.IsMultipleLogin).equals("y")) {
            img_switch_role.setVisibility(View.VISIBLE);
        } else {
            img_switch_role.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.img_switch_role)
    public void openRoleSwticher() {
        Intent intent = new Intent(getApplicationContext(), MultipleLoginSelectorActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // Nothing is cleared until the user confirms; onNo leaves the screen untouched.
        new CustomYesNoDialog(this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // Preferences are wiped before the login screen starts, so every cached profile
                // value this screen reads is gone for whoever logs in next.
                SharedPrefsHelper.clearAll(getActivityContext());
                finish();
                if ("145".equals("32")) {
                    Intent logoutIntent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                    logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(logoutIntent);
                    getActivityContext().finish();
                } else {
                    Intent logoutIntent = new Intent(getActivityContext(), LoginActivity.class);
                    logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK together with CLEAR_TASK starts LoginActivity in a fresh task with
                    // the old activities removed, so Back cannot return to this profile.
                    logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(logoutIntent);
                    getActivityContext().finish();
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    //Edit Detail
    @OnClick(R.id.edit_email)
    public void editEmail(){
        // Text fields open the editor prefilled with the value currently shown; the key string
        // chooses which case in openEditor's callback applies the saved result.
        openEditor("email",tv_email.getText().toString(),R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup(){
        // Spinner fields pass only a key and an icon, because openSpinnerEditor gives the dialog
        // an empty current value.
        openSpinnerEditor("bloodgroup",R.drawable.ic_blood);
    }

    @OnClick(R.id.edit_address)
    public void editAddress(){
        openEditor("localaddress",tv_address.getText().toString(),R.drawable.ic_location);
    }

    @OnClick(R.id.edit_gender)
    public void editGender(){
        openSpinnerEditor("gender",R.drawable.ic_gender);
    }

    /**
     * The which key returned on success decides which TextView and preference receive the result;
     * a key other than "bloodgroup" or "gender" updates nothing on this screen.
     */
    public void openSpinnerEditor(String key, int icon){


        new ProfileEditSpinnerDialog(key, "", icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String which, String result) {
                // Every callback dismisses the shared progress dialog first, so it closes whether
                // the save succeeds, fails or is cancelled.
                CustomProgressDialog.dismissDialog();
                switch (which){

                    case "bloodgroup":
                        tv_blood_group.setText(result);
                        setPref(SharedKeys.UserBloodGroup,result);
                        break;

                    case "gender":
                        tv_gender.setText(result);
                        setPref(SharedKeys.Gender,result);
                        break;

                }
            }

            @Override
            public void onSaveFailure(String result) {
                CustomProgressDialog.dismissDialog();
                // On failure the result string is shown in an OkDialog, and the field and its
                // preference keep their old values.
                new OkDialog(result,getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }



    /**
     * Works like openSpinnerEditor but for free-text fields; only "email" and "localaddress" are
     * mapped back to a TextView and a preference.
     */
    public void openEditor(String key, String value, int icon){


        new ProfileEditDialog(key, value, icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String which, String result) {
                CustomProgressDialog.dismissDialog();
                switch (which){

                    case "email":
                        tv_email.setText(result);
                        setPref(SharedKeys.Email,result);
                        break;

                    case "localaddress":
                        tv_address.setText(result);
                        setPref(SharedKeys.UserLocalAddress,result);
                        break;

                }
            }

            @Override
            public void onSaveFailure(String result) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(result,getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }


    @OnClick(R.id.tv_edit)
    public void editPressed() {

        // The first tap (showEdit false) shows the four edit icons and relabels the button "Done";
        // the next tap restores the edit label, hides the icons and resets the flag.
        if (showEdit == false) {

            if(getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                tv_edit.setText(NepaliLanguage.done);
            else
                tv_edit.setText("Done");


            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);

            showEdit = true;
        } else {
            // The English label restored here is "Edit Profile", while the Nepali branch reuses
            // the NepaliLanguage.edit text that setupViews set.
            if(getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                tv_edit.setText(NepaliLanguage.edit);
            else
                tv_edit.setText("Edit Profile");
            hideEdits();
            showEdit = false;
        }


    }



    /**
     * Called both on first display and when leaving edit mode; it changes only the icons and not
     * showEdit, so callers must set the flag themselves.
     */
    public void hideEdits(){
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }
}
