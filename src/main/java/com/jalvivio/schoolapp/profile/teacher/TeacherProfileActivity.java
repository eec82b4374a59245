/*
 * Shows the signed-in teacher's profile from values held in shared preferences and lets four
 * fields (email, local address, blood group, gender) be edited in place. activityCreated hides the
 * per-field edit icons and then setupViews fills labels, images and text from preferences,
 * switching labels to Nepali strings when the selected language is "nepali". Tapping the edit text
 * toggles showEdit and the four pencil icons. Each icon opens a text or spinner dialog whose
 * success callback writes the new value to both the TextView and the matching preference key, so
 * screen and stored profile stay in step. Logout clears all preferences and restarts at the login
 * screen in a fresh task.
 */
package com.jalvivio.schoolapp.profile.teacher;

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

public class TeacherProfileActivity extends BaseActivity {


    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.accounttxt)
    TextView accounttxt;
    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_municipality_district)
    TextView tv_municipality_district;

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

    /**
     * Bound to R.id.edit despite its name; editPressed hides it on entering edit mode.
     */
    @BindView(R.id.edit)
    ImageView tv_edit;

    @BindView(R.id.editTxt)
    TextView editTxt;

    @BindView(R.id.edit_email)
    ImageView edit_email;

    @BindView(R.id.edit_gender)
    ImageView edit_gender;

    @BindView(R.id.edit_address)
    ImageView edit_address;

    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;



    /**
     * True while the four pencil icons are visible; starts false to match hideEdits in
     * activityCreated and is flipped only by editPressed.
     */
    boolean showEdit = false;


    @Override
    protected void activityCreated() {
        pageTitle("Profile",true);
        // Icons start hidden so a field can only be edited after the edit toggle is pressed.
        hideEdits();

        setupViews();

    }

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

    @BindView(R.id.tv_logout)
    TextView tv_logout;


    private void setupViews() {
        // Labels are replaced only for "nepali"; for any other value the layout's own text stays.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);
            editTxt.setText(NepaliLanguage.edit);
            accounttxt.setText(NepaliLanguage.profile);
        }
        // The placeholder icon is shown while the stored profile photo loads.
        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_profile);

        // The organization logo goes into the large circular image at the top, while the personal
        // photo goes into img_profile.
        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.OrganizationLogo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);

        tv_org_name.setText(getPref(SharedKeys.OrganizationName));
        tv_municipality_district.setText(getPref(SharedKeys.OrganizationMunicipality));

        String firstName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "");
        String lastName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");
        // Joined with a single space, so first name "A" and last name "B" display as "A B".
        String fullName = firstName + " " + lastName;
        tv_name.setText(fullName);
        // Fixed English text, not switched in Nepali mode.
        tv_role.setText("Teacher");

        tv_blood_group.setText(getPref(SharedKeys.UserBloodGroup));
        tv_address.setText(getPref(SharedKeys.UserLocalAddress));
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_gender.setText(getPref(SharedKeys.Gender));
        tv_email.setText(getPref(SharedKeys.Email));

        // The class line is filled only when IsClassTeacher is "y": class "5" with section "A"
        // shows "5 (A)", otherwise just the class name; for non-class teachers it is cleared.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")){
            if (getPref(SharedKeys.ClassTeacherSectionName)!=null) {
                tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName) + " (" + getPref(SharedKeys.ClassTeacherSectionName) + ")");
            }else{
                tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName));
            }
        }else {
            tv_class_section.setText("");
        }

        // The settings icon is bound as a field only, so its click is wired here rather than
        // through an annotation.
        my_profile_setting.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), SettingActivity1.class));
        });

        // The role switch icon appears only when IsMultipleLogin is exactly "y".
        if (getPref(SharedKeys.IsMultipleLogin).equals("y")){
            img_switch_role.setVisibility(View.VISIBLE);
        }else{
            img_switch_role.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.img_switch_role)
    public void openRoleSwticher(){
        // Opened on top of this screen, which stays on the back stack.
        startActivity(new Intent(getApplicationContext(),MultipleLoginSelectorActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void logout() {

        // Logout waits for confirmation; onNo is empty, so choosing No leaves every stored value
        // and this screen as they are.
        new CustomYesNoDialog(TeacherProfileActivity.this,"Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // Erases every preference this screen reads, including the language choice, before
                // leaving.
                SharedPrefsHelper.clearAll(getActivityContext());
                // The activity is still usable as a Context after finish, so the following
                // startActivity calls work.
                finish();

                // always false, so the saved-logins screen is never opened
                if ("145".equals("32")) {
                    Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(intent);
                    getActivityContext().finish();
                } else {
                    Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // setFlags replaces and addFlags ORs, so all three flags apply; the login
                    // screen becomes the root of a new task and back cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(intent);
                    getActivityContext().finish();
                }
            }

            @Override
            public void onNo() {

            }
        });

    }

    @BindView(R.id.ic_settings)
    ImageView my_profile_setting;


    /**
     * Bound to the go_back view; simply closes this screen.
     */
    @Override
    @OnClick({R.id.go_back})
    public void goBack() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_profile1;
    }


    @OnClick(R.id.edit_email)
    public void editEmail(){
        // The key passed first must match a case in openEditor's switch ("email" or
        // "localaddress") or a successful save updates nothing on screen.
        openEditor("email",tv_email.getText().toString(),R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup(){
        // Spinner fields go through openSpinnerEditor, which passes an empty string instead of the
        // current text.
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
     * Each callback dismisses the shared progress dialog first, so it cannot remain on screen
     * whatever the outcome. Only "bloodgroup" and "gender" are handled on success; any other field
     * name is ignored.
     */
    public void openSpinnerEditor(String updatedValue, int smallIcon) {
        new ProfileEditSpinnerDialog(updatedValue,"",smallIcon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String fieldName, String response) {

                CustomProgressDialog.dismissDialog();

                switch (fieldName){
                    case "bloodgroup":
                        tv_blood_group.setText(response);
                        // View and preference are updated together so the value survives reopening
                        // the screen.
                        setPref(SharedKeys.UserBloodGroup,response);
                        break;

                    case "gender":
                        tv_gender.setText(response);
                        setPref(SharedKeys.Gender,response);
                        break;

                }

            }

            @Override
            public void onSaveFailure(String errorMsg) {
                CustomProgressDialog.dismissDialog();
                // On failure the error is shown and neither the view nor the preference changes.
                new OkDialog(errorMsg,getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });

    }

    /**
     * oldValue comes from the TextView's current text, so the dialog starts from what is
     * displayed.
     */
    public void openEditor(String updatedValue, String oldValue, int drawable) {

        new ProfileEditDialog(updatedValue,oldValue,drawable, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String fieldName, String value) {

                CustomProgressDialog.dismissDialog();

                // Unknown field names fall through without touching any view or preference.
                switch (fieldName){
                    case "email":
                        tv_email.setText(value);
                        setPref(SharedKeys.Email,value);
                        break;

                    case "localaddress":
                        tv_address.setText(value);
                        setPref(SharedKeys.UserLocalAddress,value);
                        break;


                }
            }

            @Override
            public void onSaveFailure(String errorMsg) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(errorMsg,getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });

    }




    /**
     * This activity serves as the Context for Glide, preferences and all dialogs here.
     */
    @Override
    public Activity getActivityContext() {
        return TeacherProfileActivity.this;
    }

    @OnClick(R.id.editTxt)
    public void editPressed(){

        // Entering edit mode: the label becomes DONE (or its Nepali form), tv_edit is hidden and
        // the four pencil icons are shown.
        if (!showEdit) {

            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                editTxt.setText(NepaliLanguage.done);
            }else {
                editTxt.setText("DONE");
            }
            tv_edit.setVisibility(View.GONE);
            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);

            showEdit = true;
        } else {

            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                editTxt.setText(NepaliLanguage.edit);
            }else {
                editTxt.setText("Edit Profile");
            }
            // Leaving edit mode hides the four icons again and restores the label text.
            hideEdits();

            showEdit = false;
        }
    }

    /**
     * Touches only the four per-field icons; tv_edit's visibility is left as it is.
     */
    public void hideEdits() {
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }




}
