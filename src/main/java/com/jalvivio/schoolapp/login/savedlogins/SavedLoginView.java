/*
 * Fills one saved-account row in a horizontal list. ButterKnife wires the five views in the
 * constructor. setupViews then writes the name and mobile number, picks a role label and
 * placeholder from the stored user type, and loads the user photo. It also looks up the user's
 * organization in Realm to load that organization's logo.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedLoginView extends RecyclerView.ViewHolder
{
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

    View view;

    /**
     * Kept as a field rather than a local, so it survives holder recycling. When usertype matches
     * no case, the previous row's placeholder, or 0 on first use, is used again.
     */
    int placeholder_image = 0;

    public SavedLoginView(@NonNull View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    @SuppressLint("SetTextI18n")
    public void setupViews(LoggedInUsersDb allusers, Activity activity)
    {
        tv_mobile.setText(allusers.getMobile_number());
        tv_loginname.setText(allusers.getUserfullname());

        // Maps the stored one-letter type to a label and placeholder. For example, "p" shows
        // Parent with the student icon. A type matching no case leaves the label as the recycled
        // row had it.
        switch(allusers.getUsertype())
        {
            case "s":
                tv_logintype.setText("Management");
                placeholder_image = R.drawable.ic_school;
                break;
            case "t":
                tv_logintype.setText("Teacher");
                placeholder_image = R.drawable.ic_teacher;
                break;
            case "p":
                tv_logintype.setText("Parent");
                placeholder_image = R.drawable.ic_student;
                break;
            case "c":
                tv_logintype.setText("Student");
                placeholder_image = R.drawable.ic_student;
                break;
        }

        Glide.with(view.getContext())
                .load(allusers.getUserimage())
                .apply(RequestOptions.placeholderOf(placeholder_image))
                .into(img_login);

        // Finds the saved school whose orgid equals the user's orgid. The next line expects that
        // row to exist, since Realm's findFirst returns null when nothing matches.
        LoggedInSchoolsDb loggedInSchoolsDb = RealmController.with(activity).getRealm().where(LoggedInSchoolsDb.class).equalTo("orgid", allusers.getUserorgid()).findFirst();

        // The app logo shows as placeholder until Glide has loaded the organization logo.
        Glide.with(view.getContext()).load(loggedInSchoolsDb.getOrglogo())
                .apply(RequestOptions.placeholderOf(R.drawable.logo_smartschool))
                .into(img_org);
    }
}
