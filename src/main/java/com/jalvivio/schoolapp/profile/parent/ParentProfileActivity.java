/*
 * Shows the signed-in parent's profile, with every value read from shared preferences, and lets
 * the user edit four fields, switch roles, open settings and log out. activityCreated hides the
 * edit icons first, then setupViews fills the labels, images and texts. Tapping the edit text
 * toggles showEdit and the visibility of the four edit icons. Each icon opens a text or spinner
 * dialog, and that dialog's success callback writes the new value both to its TextView and to
 * preferences. Annotated clicks are wired by the view binding; only the settings icon gets its
 * listener in setupViews.
 */
package com.jalvivio.schoolapp.profile.parent;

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

public class ParentProfileActivity extends BaseActivity {
    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;
    @BindView(R.id.img_org_profile)
    CircleImageView img_org_profile;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_municipality_district)
    TextView tv_municipality_district;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_guardian_name)
    TextView tv_guardian_name;
    @BindView(R.id.tv_class_section)
    TextView tv_class_section;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_contact_number)
    TextView tv_contact_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_blood_group)
    TextView tv_blood_group;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;
    @BindView(R.id.ic_settings)
    CircleImageView ic_settings;
    //labels
    @BindView(R.id.label_email_address)
    TextView label_email_address;
    @BindView(R.id.label_gender)
    TextView label_gender;
    @BindView(R.id.label_contact_number)
    TextView label_contact_number;
    @BindView(R.id.label_address)
    TextView label_address;
    @BindView(R.id.label_blood_group)
    TextView label_blood_group;
    @BindView(R.id.label_guardian_name)
    TextView label_guardian_name;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    //Edit button source
    @BindView(R.id.edit_email)
    ImageView edit_email;
    @BindView(R.id.edit_address)
    ImageView edit_address;
    @BindView(R.id.edit_gender)
    ImageView edit_gender;
    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    /**
     * True while the four edit icons are visible. It starts false to match the hideEdits call in
     * activityCreated.
     */
    boolean showEdit = false;

    @Override
    protected void activityCreated() {
        pageTitle("Profile",false);

        // Hiding comes before filling the views, so the icons start hidden in step with showEdit
        // being false.
        hideEdits();
        setupViews();


    }

    private void setupViews() {
        //Labels
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            label_guardian_name.setText(NepaliLanguage.guardian);
            tv_logout.setText(NepaliLanguage.logout);
            tv_edit.setText(NepaliLanguage.edit);
        }

        // Glide shows the placeholder drawable while the image loads. The photo and logo URLs come
        // from preferences, defaulting to "".
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.Photo,""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_main_profile);
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.OrganizationLogo,""))
                .apply(RequestOptions.placeholderOf(R.drawable.testbanner)).into(img_org_profile);
        tv_org_name.setText(getPref(SharedKeys.OrganizationName));
        tv_municipality_district.setText(getPref(SharedKeys.OrganizationMunicipality));
        tv_name.setText(getPref(SharedKeys.Studentname));
        // First and last name are joined with a space. For example, "A" and "" gives "A " with a
        // trailing space.
        String g_name = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "")+" "+SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");
        tv_guardian_name.setText(g_name);
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_email.setText(getPref(SharedKeys.Email));
        tv_address.setText(getPref(SharedKeys.Pfulladdress));
        tv_blood_group.setText(getPref(SharedKeys.Bloodgroup));
        tv_gender.setText(getPref(SharedKeys.Gender));
        // For example, class "Five" and section "B" display as "Five (B)".
        tv_class_section.setText(getPref(SharedKeys.Classname)+" ("+getPref(SharedKeys.Sectionname)+")");

        // This listener is set in code rather than through @OnClick.
        ic_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),SettingActivity1.class));
            }
        });

        // Only the exact value "y" shows the role switcher; any other value removes it from the
        // layout.
        if (getPref(SharedKeys.IsMultipleLogin).equals("y")) {
            img_switch_role.setVisibility(View.VISIBLE);
        } else {
            img_switch_role.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_switch_role)
    public void openRoleSwticher() {
        startActivity(new Intent(getApplicationContext(), MultipleLoginSelectorActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        CustomYesNoDialog yesNoDialog = new CustomYesNoDialog(this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // Preferences are cleared before the login screen starts, so it finds no saved
                // profile values.
                SharedPrefsHelper.clearAll(getActivityContext());
                finish();
                Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                // setFlags replaces any existing flags. addFlags then adds NEW_TASK and
                // CLEAR_TASK, so login opens in a fresh task with the old back stack removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            // Choosing no leaves the session and screen unchanged.
            @Override
            public void onNo() {

            }
        });
    }

    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    //Edits
    @OnClick(R.id.edit_email)
    public void editEmail() {
        // The current text is passed as the starting value. "email" is the key that the success
        // callback's switch matches.
        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {
        // The spinner editor receives an empty starting value; only the key and icon identify the
        // field.
        openSpinnerEditor("bloodgroup", R.drawable.ic_blood);
    }

    @OnClick(R.id.edit_address)
    public void editAddress() {
        openEditor("localaddress", tv_address.getText().toString(), R.drawable.ic_location);
    }

    @OnClick(R.id.edit_gender)
    public void editGender() {
        openSpinnerEditor("gender", R.drawable.ic_gender);
    }

    public void openSpinnerEditor(String title,int id){
        // title is passed as the field key, and the callback switches on the field it gets back.
        ProfileEditSpinnerDialog dialog = new ProfileEditSpinnerDialog(title, "", id, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String field, String value) {
                // Every callback dismisses the progress dialog first, so no outcome leaves it on
                // screen.
                CustomProgressDialog.dismissDialog();
                // A field other than "gender" or "bloodgroup" matches no case, so neither the
                // screen nor the preferences change.
                switch (field) {
                    case "gender":
                        tv_gender.setText(value);
                        setPref(SharedKeys.Gender,value);
                        break;
                    case "bloodgroup":
                        tv_blood_group.setText(value);
                        setPref(SharedKeys.Bloodgroup,value);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String message) {
                CustomProgressDialog.dismissDialog();
                OkDialog dialog = new OkDialog(message,getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    /**
     * The field key must be "email" or "localaddress" for a successful save to update the view and
     * preferences. Any other key saves without either change.
     */
    public void openEditor(String field, String value, int id) {
        ProfileEditDialog profileEditDialog = new ProfileEditDialog(field, value, id, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String field, String value) {
                CustomProgressDialog.dismissDialog();
                switch (field) {
                    case "email":
                        tv_email.setText(value);
                        setPref(SharedKeys.Email,value);

                        break;
                    case "localaddress":
                        tv_address.setText(value);
                        setPref(SharedKeys.Pfulladdress,value);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String message) {
                CustomProgressDialog.dismissDialog();
                OkDialog dialog = new OkDialog(message,getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    @OnClick(R.id.tv_edit)
    public void editPressed() {
        // The first tap shows the icons and relabels the button as done; the next tap restores the
        // edit label and hides the icons again.
        if (!showEdit) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                tv_edit.setText(NepaliLanguage.done);
            } else {
                tv_edit.setText("Done");
            }

            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);
            showEdit = true;
        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                tv_edit.setText(NepaliLanguage.edit);
            } else {
                tv_edit.setText("Edit Profile");
            }
            hideEdits();
            showEdit = false;
        }
    }

    /**
     * GONE removes the icons from layout, so their rows take no space for them.
     */
    public void hideEdits() {
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_parent_profile1;
    }
}
