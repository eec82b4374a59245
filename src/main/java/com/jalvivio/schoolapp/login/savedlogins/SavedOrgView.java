/*
 * Shows one saved organization in a row. The constructor binds the three views, and setupViews
 * fills the name, loads the logo over a launcher-icon placeholder, and builds the address line.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedOrgView extends RecyclerView.ViewHolder
{
    @BindView(R.id.img_org)
    CircleImageView img_org;

    @BindView(R.id.tv_school_name)
    TextView tv_school_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    View view;

    public SavedOrgView(@NonNull View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    @SuppressLint("SetTextI18n")
    public void setupViews(LoggedInSchoolsDb allorgs)
    {
        tv_school_name.setText(allorgs.getOrganizationname());
        Glide.with(view.getContext()).load(allorgs.getOrglogo()).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(img_org);
        // Joins municipality then district with a comma, so municipality "A" and district "B" read
        // "A, B". A null part appears as the text "null" through string concatenation.
        tv_address.setText(allorgs.getOrgmunicipality() + ", " + allorgs.getOrgdistrict());
    }
}
