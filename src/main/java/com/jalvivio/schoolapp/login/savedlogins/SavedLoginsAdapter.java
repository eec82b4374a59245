/*
 * Feeds saved user accounts into a RecyclerView, one SavedLoginView row per LoggedInUsersDb.
 * Tapping a row stores that account's orgid in shared preferences. It then opens
 * OneTapLoginActivity with the account's details passed as extras.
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
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.OneTapLoginActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.List;

public class SavedLoginsAdapter extends BaseAdapter<LoggedInUsersDb>
{
    /**
     * Keeps the caller's list by reference, so the activity's in-place refill followed by
     * notifyDataSetChanged appears without rebuilding the adapter.
     */
    public SavedLoginsAdapter(Activity activity, List<LoggedInUsersDb> allusers)
    {
        a = activity;
        mItemList = allusers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_one_tap_login, parent, false);
        return new SavedLoginView(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        SavedLoginView mholder = (SavedLoginView) holder;
        mholder.setupViews(mItemList.get(position), a);

        // A new listener is set on every bind, replacing the one from the row's previous item when
        // the holder is recycled.
        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Reads the list at tap time through the captured position, so the account used is
                // whichever entry sits at that index when tapped.
                SharedPrefsHelper.setSharedPreferences(a, SharedKeys.orgid, mItemList.get(position).getUserorgid());
                Intent i = new Intent(a, OneTapLoginActivity.class);
                i.putExtra("orgid", mItemList.get(position).getUserorgid());
                i.putExtra("fullname", mItemList.get(position).getUserfullname());
                i.putExtra("usertype", mItemList.get(position).getUsertype());
                i.putExtra("userimage", mItemList.get(position).getUserimage());
                i.putExtra("password", mItemList.get(position).getPassword());
                i.putExtra("mobile", mItemList.get(position).getMobile_number());
                // Passes the account's remember-password flag as a boolean extra.
                i.putExtra("savedpassword", mItemList.get(position).isRememberPassword());

                a.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mItemList.size();
    }
}
