/*
 * Lists saved organizations as SavedOrgView rows. Tapping one turns the stored row into an
 * OrganizationObject and opens SmartSchoolLoginActivity with it under the "obj" extra. It then
 * closes the host activity.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.login.SmartSchoolLoginActivity;
import com.jalvivio.schoolapp.organizationlisting.OrganizationObject;

import java.util.List;

public class SavedOrgAdapter extends BaseAdapter<LoggedInSchoolsDb>
{

    /**
     * Holds the caller's list by reference, as SavedLoginsAdapter does, so in-place updates plus
     * notifyDataSetChanged refresh the rows.
     */
    public SavedOrgAdapter(Activity activity, List<LoggedInSchoolsDb> allorgs)
    {
        a = activity;
        mItemList = allorgs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_organization, parent, false);
        return new SavedOrgView(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        SavedOrgView mholder = (SavedOrgView) holder;
        mholder.setupViews(mItemList.get(position));

        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The arguments go in this constructor's order: district, municipality, orgid,
                // name, logo. This differs from the orgid-first order the presenter uses when
                // building LoggedInSchoolsDb.
                OrganizationObject organizationObject = new OrganizationObject(mItemList.get(position).getOrgdistrict(),
                        mItemList.get(position).getOrgmunicipality(), mItemList.get(position).getOrgid(),
                        mItemList.get(position).getOrganizationname(), mItemList.get(position).getOrglogo());

                Intent intent = new Intent(a, SmartSchoolLoginActivity.class);
                intent.putExtra("obj", organizationObject);
                a.startActivity(intent);
                // finish follows startActivity, so Back from the login screen skips the
                // saved-logins screen.
                a.finish();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mItemList.size();
    }
}
