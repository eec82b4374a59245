/*
 * Row holder for one organization that loads its logo with Glide into a circular image, showing
 * the app's logo drawable while loading. It also shows the organization name and a "municipality,
 * district" address line.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationListView extends RecyclerView.ViewHolder {

    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    View view;

    public OrganizationListView(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        // The item view is kept so that each bind can give Glide its context.
        view = itemView;

    }

    public void setupViews(OrganizationObject object) {

        Glide.with(view.getContext())
                .load(object.getLogo())
                .apply(RequestOptions.placeholderOf(R.drawable.logo_smartschool))
                .into(img_school_logo);

        tv_org_name.setText(object.getOrganizationname());

        // Municipality and district names are joined with a comma, so "A" and "B" become "A, B".
        tv_address.setText(object.getMunicipalityname() + ", " + object.getDistrictname());

    }

}
