/*
 * Shows the roles returned by a login as a two-column grid and passes the choice to
 * LoginRoleSelectorPresenter. activityCreated reads the mobile number, password, role list and
 * full LoginObject from the launching intent before setupViews builds the adapter, so those extras
 * must be read first. The presenter reports back through the View callbacks. Each success callback
 * marks the session as logged in and moves on to SavePasswordConfirmActivity. A failure only shows
 * a dialog and leaves this screen open.
 */
package com.jalvivio.schoolapp.login.loginroleselector;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.login.objects.RolesObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginRoleSelectorActivity extends BaseActivity implements LoginRoleSelectorContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    List<RolesObject> mlist = new ArrayList<>();
    /**
     * These fields are static, so the values from the most recent intent outlive this instance and
     * can be read without a reference to it.
     */
    public static String mobile,password;

    LoginObject response;
    LoginRoleSelectorAdapter adapter;

    LoginRoleSelectorPresenter presenter;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_login_role_selector;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Login As",true);
        presenter = new LoginRoleSelectorPresenter(this, this);
        mobile=getIntent().getStringExtra("mobile");
        password=getIntent().getStringExtra("password");

        // Replaces the empty list from the field initializer with whatever the intent holds; if no
        // "list" extra was sent, this becomes null.
        mlist  = (List<RolesObject>) getIntent().getSerializableExtra("list");
        response = (LoginObject) getIntent().getSerializableExtra("response");

        setupViews();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        // The adapter receives the presenter and the whole login response along with the role
        // list, so it works from the same LoginObject that was passed in.
        adapter=new LoginRoleSelectorAdapter(getActivityContext(),mlist,presenter,response);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTeacherLoginSuccess() {
        // All three success callbacks do the same thing: set both flags to "y", open the next
        // screen, and finish, so Back from that screen does not return to role selection.
        setPref(SharedKeys.HasLoggedIn,"y");
        setPref(SharedKeys.IsMultipleLogin,"y");
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onSchoolLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn,"y");
        setPref(SharedKeys.IsMultipleLogin,"y");
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onParentLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn,"y");
        setPref(SharedKeys.IsMultipleLogin,"y");
        startActivity(new Intent(getApplicationContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onLoginFailure(String message) {
        // Nothing else happens on failure, so the user stays on the role grid and can pick again.
        new OkDialog(message, getActivityContext());
    }

    @Override
    @OnClick(R.id.img_back2)
    public void goBack(){
        finish();
    }

}
