/*
 * Shows a themed dialog that picks one profile value from a fixed list in a spinner and saves it
 * to the server. The constructor picks the option list from the key, binds it to the spinner and
 * shows the dialog at once. The spinner's selection listener keeps selected_item up to date, and
 * Save sends that value through changeMyProfile. On success the dialog closes and the
 * ProfileEditInterface is told of the new value; on error it is passed the message.
 */
package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.ProfileAttributes;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditSpinnerDialog {
    ProfileEditInterface profileEditInterface = null;
    Dialog dialog;
    Activity activity;
    /**
     * The spinner adapter is built over this same list, so a selected position indexes straight
     * into it.
     */
    List<String> option_list = new ArrayList<>();
    /**
     * Holds the last value the spinner reported, and is what Save sends.
     */
    String selected_item;

    public ProfileEditSpinnerDialog(final String key, String value, int imgId, Activity activity, ProfileEditInterface profileEditInterface) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_profile_edit_spinner);
        ImageView img_key = dialog.findViewById(R.id.img_key);
        final Spinner sp_value = dialog.findViewById(R.id.sp_value);
        TextView tv_label = dialog.findViewById(R.id.tv_label);
        Button btn_save = dialog.findViewById(R.id.btn_save);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);

        img_key.setImageResource(imgId);
        tv_label.setText(key);
        // Reset so each new dialog starts from an empty list and an empty selection.
        option_list.clear();
        selected_item = "";
        // Only the keys "bloodgroup" and "gender" fill the list; any other key leaves it empty, so
        // the spinner shows nothing and selected_item stays "".
        if (key.equals("bloodgroup"))
            option_list.addAll(ProfileAttributes.getBloodGroups());
        else if (key.equals("gender"))
            option_list.addAll(ProfileAttributes.getGenderList());


        // The current value passed to the constructor is not used to preselect an entry, so the
        // spinner starts at position 0.
        ArrayAdapter<String> branchListAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, option_list);
        sp_value.setAdapter(branchListAdapter);
        branchListAdapter.notifyDataSetChanged();
        // Android reports the initial position through onItemSelected once the spinner is laid
        // out, so selected_item becomes the first option without any tap.
        sp_value.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = option_list.get(i);
                selected_item = item;
            }

            // With no selection the previous value is kept rather than cleared.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        this.profileEditInterface = profileEditInterface;

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the text dialog, no empty check runs, so with an empty option list the
                // value sent is "".
                saveProcess(key, selected_item, activity.getApplicationContext());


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

    /**
     * Same request flow as the text dialog: progress dialog, changeMyProfile(key, value), then a
     * callback to the listener.
     */
    public void saveProcess(final String key, final String value, Context context) {
        CustomProgressDialog.showDialog("Please wait..", "Saving profile", activity);
        new SetRequest()
                .get(context)
                .set(AppController.get(context).getService().changeMyProfile(key, value))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Listener first, then dismiss; only the success path closes the dialog.
                        profileEditInterface.onSaveSuccess(key, value);
                        dialog.dismiss();
                    }

                    @Override
                    public void OnError(String errorMsg, String error, int code, int reference) {
                        // The dialog stays open on error, so another option can be picked and
                        // saved again.
                        profileEditInterface.onSaveFailure(errorMsg);
                    }
                });
    }
}
