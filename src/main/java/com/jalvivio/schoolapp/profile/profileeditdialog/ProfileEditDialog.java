/*
 * Shows a themed dialog that edits one free-text profile value and saves it to the server. The
 * constructor fills the icon, label and current value and shows the dialog straight away. Save
 * rejects empty input; otherwise it shows a progress dialog and sends a changeMyProfile(key,
 * value) request. The result goes to the ProfileEditInterface.
 */
package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.google.gson.JsonObject;

public class ProfileEditDialog {
    ProfileEditInterface profileEditInterface = null;
    Dialog dialog;
    Activity activity;

    /**
     * key serves both as the visible label and as the field name sent in the request.
     */
    public ProfileEditDialog(final String key, String value, int imgId, Activity activity, ProfileEditInterface profileEditInterface) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_profile_edit);
        ImageView img_key = dialog.findViewById(R.id.img_key);
        final EditText et_value = dialog.findViewById(R.id.et_value);
        TextView tv_label = dialog.findViewById(R.id.tv_label);
        Button btn_save = dialog.findViewById(R.id.btn_save);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);

        img_key.setImageResource(imgId);
        et_value.setText(value);
        tv_label.setText(key);

        this.profileEditInterface = profileEditInterface;

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty string is rejected; a value of only spaces, such as "  " with
                // length 2, is sent as is.
                if (et_value.getText().toString().length() != 0) {
                    // The application context is passed to the request, while the progress dialog
                    // below still uses the activity.
                    saveProcess(key, et_value.getText().toString(), activity.getApplicationContext());
                } else {
                    et_value.setError("This field cannot be empty.");
                    et_value.requestFocus();
                }


            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    public void saveProcess(final String key, final String value, Context context) {
        CustomProgressDialog.showDialog("Please wait..", "Saving profile", activity);
        new SetRequest()
                .get(context)
                .set(AppController.get(context).getService().changeMyProfile(key, value))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The listener is notified before the dialog closes; on error the dialog
                        // stays open with the typed text, so the user can retry.
                        profileEditInterface.onSaveSuccess(key, value);
                        dialog.dismiss();
                    }

                    @Override
                    public void OnError(String errorMsg, String error, int code, int reference) {
                        profileEditInterface.onSaveFailure(errorMsg);
                    }
                });
    }
}
