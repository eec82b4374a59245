/*
 * Lists the RolesObject items with each role's display name and a picture chosen from its role
 * code. The LoginObject from the sign-in reply travels with the adapter and goes back to the
 * presenter with the tapped role, so the presenter gets both the choice and the earlier reply in
 * one call.
 */
package com.jalvivio.schoolapp.login.loginroleselector;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.login.objects.RolesObject;

import java.util.List;

/**
 * The roles a mobile number can sign in as; a tap signs in with the tapped role.
 */
public class LoginRoleSelectorAdapter extends BaseAdapter<RolesObject> {
    LoginRoleSelectorContractor.Presenter presenter;
    /**
     * The same object for every row; the adapter does not read it, only hands it on.
     */
    LoginObject response;

    public LoginRoleSelectorAdapter(Activity a, List<RolesObject> itemList, LoginRoleSelectorContractor.Presenter presenter, LoginObject response) {
        this.a = a;
        this.mItemList = itemList;
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_login_role, parent, false);
        return new RoleView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final so the click listener captures this row's role instead of reading the list on tap.
        final RolesObject role = mItemList.get(position);
        RoleView roleView = (RoleView) holder;
        roleView.tv_role.setText(role.getRolename());
        roleView.img_role.setImageResource(roleImage(role.getRole()));
        roleView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRoleSelected(role.getRole(), response);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /** The picture of a role: teacher, parent, student, or the staff picture for the others. */
    static int roleImage(String role) {
        // Matches case-insensitively: e.g. "Teacher" gives teacher_login, and an unknown code such
        // as "accountant" gives ic_staff. role must not be null, since toLowerCase is called on
        // it.
        switch (role.toLowerCase()) {
            case "teacher":
                return R.drawable.teacher_login;
            case "parent":
                return R.drawable.parent_login;
            case "student":
                return R.drawable.ic_student;
            default:
                return R.drawable.ic_staff;
        }
    }

    /**
     * Looks up both views once per holder, so each bind reuses them instead of searching again.
     */
    static class RoleView extends RecyclerView.ViewHolder {
        ImageView img_role;
        TextView tv_role;

        RoleView(View itemView) {
            super(itemView);
            img_role = itemView.findViewById(R.id.img_role);
            tv_role = itemView.findViewById(R.id.tv_role);
        }
    }
}
