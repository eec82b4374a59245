/*
 * Collects the old, new and confirmation passwords, checks them on the device and hands valid
 * input to ChangePasswordPresenter, which reports back through onChangeSuccess or onChangeError.
 * activityCreated has to run before saveProcess, because it creates the presenter that saveProcess
 * calls. A progress dialog is shown just before the request and is dismissed by whichever callback
 * fires, so each submission pairs one showDialog with one dismissDialog.
 */
package com.jalvivio.schoolapp.changepassword;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContractor.View{

    @BindView(R.id.et_old_password)
    EditText et_old_password;

    @BindView(R.id.et_new_password)
    EditText et_new_password;

    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;

    @BindView(R.id.tv_change_password)
    TextView tv_change_password;

    @BindView(R.id.tv_new_password)
    TextView tv_new_password;

    @BindView(R.id.tv_confirm_password)
    TextView tv_confirm_password;

    @BindView(R.id.tv_old_password)
    TextView tv_old_password;

    ChangePasswordPresenter presenter;

    @Override
    protected void activityCreated() {

        // Only the Nepali setting rewrites the labels and hints; for any other language the texts
        // from the layout stay, and only the page title is set.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.changePassword, true);
            tv_change_password.setText(NepaliLanguage.changePassword);
            et_confirm_password.setHint(NepaliLanguage.confirmYourPassword);
            tv_old_password. setText(NepaliLanguage.oldPassword);
            et_old_password.setHint(NepaliLanguage.enterYourOldPassword);
            tv_new_password.setText(NepaliLanguage.newPassword);
            et_new_password.setHint(NepaliLanguage.enterYourNewPassword);
            tv_confirm_password.setText(NepaliLanguage.confirmPassword);
        }
        else{
            pageTitle("Change Password",true);
        }

        // The activity is both the presenter's context and its callback view, so the results come
        // back into onChangeSuccess and onChangeError below.
        presenter  = new ChangePasswordPresenter(getActivityContext(), this);

    }

    @OnClick(R.id.tv_change_password)
    public void saveProcess(){
        // The checks run in order and stop at the first failure, so only one field is flagged per
        // click. For example, with the old password filled in and the new one empty, only the new
        // field gets the error and focus, even if the confirmation is also empty.
        if(et_old_password.getText().toString().length() ==0){
            et_old_password.setError("Enter your old password");
            et_old_password.requestFocus();

        }
        else if(et_new_password.getText().toString().length() ==0){
            et_new_password.setError("Enter a new password");
            et_new_password.requestFocus();

        }
        else if(et_confirm_password.getText().toString().length() ==0){
            et_confirm_password.setError("Enter a confirmation password");
            et_confirm_password.requestFocus();

        }
        else if(!et_new_password.getText().toString().equals(et_confirm_password.getText().toString())){

            new OkDialog("Passwords donot match!", getActivityContext());

        }
        else{
            // The dialog stays up until onChangeSuccess or onChangeError dismisses it.
            CustomProgressDialog.showDialog("Please wait..","Changing Password", getActivityContext());
            presenter.changePassword(
                    et_old_password.getText().toString(),
                    et_new_password.getText().toString(),
                    et_confirm_password.getText().toString()
            );
        }
    }

    @Override
    public void onChangeSuccess() {

        CustomProgressDialog.dismissDialog();
        // The activity closes only when the user taps OK in this dialog, not as soon as the change
        // succeeds.
        new ClickableOkDialog("Your password has been changed!", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onChangeError(String message) {
        // The dialog shows whatever text the presenter passes in as the message.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_change_password;
    }
}
