/*
 * Holds the settings menu's profile header row, which shows a name, a sub-label and a round
 * profile picture. setUpViews reads the current user type from shared preferences to decide
 * whether to show the stored first and last name or the label it was given, and which stored photo
 * URL and placeholder Glide loads into the image.
 */
package com.jalvivio.schoolapp.settings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingMainMenuRowView extends RecyclerView.ViewHolder {

    @BindView(R.id.settingProfileName)
    TextView settingProfileName;
    @BindView(R.id.settingProfilesubLabel)
    TextView settingProfilesubLabel;
    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;


    View view;
   String imageUrl; int image_placeholder;
    Context context;
    public SettingMainMenuRowView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.view = itemView;
    }

    /**
     * For user type "r" the stored names are joined with a space, so a first name "A" and a last
     * name "B" show as "A B"; every other type shows profileLabel.
     */
    public void setUpViews(int settingImage, String profileLabel, String proflesungLabel) {
        String first_name=SharedPrefsHelper.getSharedPreferences(view.getContext(),SharedKeys.FirstName,"");
        String last_name=SharedPrefsHelper.getSharedPreferences(view.getContext(),SharedKeys.LastName,"");
        String currentUser=SharedPrefsHelper.getSharedPreferences(view.getContext(),SharedKeys.CurrentUserType,"");
        if(currentUser.equals("r"))
        settingProfileName.setText(first_name+" "+last_name);
        else
            settingProfileName.setText(profileLabel);
        settingProfilesubLabel.setText(proflesungLabel);

        // Types "p" and "c" load the Photo key with the student placeholder; every other type
        // loads ProfilePhoto with the unknown-user placeholder.
        switch (SharedPrefsHelper.getSharedPreferences(view.getContext(),
                SharedKeys.CurrentUserType,"")) {
            case "p":
                imageUrl = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.Photo, "");
                image_placeholder= R.drawable.ic_student;
                break;

            case "c":
                imageUrl = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.Photo, "");
                image_placeholder= R.drawable.ic_student;
                break;

            default:
                imageUrl = SharedPrefsHelper.getSharedPreferences(view.getContext(), SharedKeys.ProfilePhoto, "");
                image_placeholder= R.drawable.ic_unknown_user;
        }

        // The centre crop fills the circular view without distortion, and the placeholder is shown
        // until the image has loaded.
        Glide.with(view.getContext()).load(imageUrl).apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(image_placeholder)).into(img_main_profile);



    }

}
