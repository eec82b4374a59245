/*
 * Logs in again with the mobile number, password and FCM token saved in preferences, then shows
 * the returned roles in a two-column grid. LoginRoleSelectorAdapter receives the shared presenter
 * and the whole login reply. Each role success callback stores two login flags and restarts the
 * app on that role's landing screen, clearing the task. A failed request shows the error view, and
 * tapping that view sends the request again.
 */
package com.jalvivio.schoolapp.multiplelogin;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.login.loginroleselector.LoginRoleSelectorAdapter;
import com.jalvivio.schoolapp.login.loginroleselector.LoginRoleSelectorContractor;
import com.jalvivio.schoolapp.login.loginroleselector.LoginRoleSelectorPresenter;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.login.objects.RolesObject;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.google.gson.JsonObject;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches a user with several roles to another of them, on the model of the login role selector:
 * signs in again with the stored mobile number and password, lists the roles, and opens the
 * landing of the role tapped.
 */
public class MultipleLoginSelectorActivity extends BaseActivity implements LoginRoleSelectorContractor.View {
    /**
     * Found by id in activityCreated rather than bound, so these fields are null until it runs.
     */
    RecyclerView recyclerview;
    AVLoadingIndicatorView loader;
    CustomErrorView error_view;
    /**
     * The same list is cleared and refilled on each reply, then handed to a new adapter.
     */
    List<RolesObject> mlist = new ArrayList<>();
    LoginRoleSelectorPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_multiple_login_selector;
    }

    @Override
    protected void activityCreated() {
        // Sets the page title "Switch Role"; the second argument is passed as true.
        pageTitle("Switch Role", true);
        recyclerview = findViewById(R.id.recyclerview);
        loader = findViewById(R.id.loader);
        error_view = findViewById(R.id.error_view);
        // Tapping the error view repeats the whole request.
        error_view.setOnClickListener(v -> requestRoles());
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        // This activity is passed as both constructor arguments.
        presenter = new LoginRoleSelectorPresenter(this, this);
        // Must come after the views are found and the presenter exists, since the request and its
        // callbacks use both.
        requestRoles();
    }

    private void requestRoles() {
        // Shows the loader and hides any earlier error before each attempt, so a retry starts from
        // the loading state.
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        // The credentials come from preferences, not from anything typed here. The FCM token
        // travels with them in the same login call.
        new SetRequest().get(getApplicationContext()).set(AppController.get(getApplicationContext()).getService()
                .loginRequest(getPref(SharedKeys.LoginMobile), getPref(SharedKeys.LoginPassword), getPref(SharedKeys.fcmToken)))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        loader.setVisibility(View.GONE);
                        // The JSON is parsed as a LoginResponse and unwrapped to its LoginObject.
                        // If the role list in it is null, addAll below throws.
                        LoginObject response = AppController.get(getApplicationContext()).getGson()
                                .fromJson(object.toString(), ResponseClass.LoginResponse.class).getResponse();
                        mlist.clear();
                        mlist.addAll(response.getRole_list());
                        // A fresh adapter per reply receives the presenter and the whole login
                        // reply along with the roles.
                        recyclerview.setAdapter(new LoginRoleSelectorAdapter(getActivityContext(), mlist, presenter, response));
                    }

                    @Override
                    public void OnError(String message, String type, int code, int icon) {
                        // Hides the loader on failure as well, so it never stays over the error
                        // view.
                        loader.setVisibility(View.GONE);
                        error_view.setVisibility(View.VISIBLE);
                        error_view.setError(icon, message, true);
                    }
                });
    }

    /**
     * Used by all three role callbacks; only the landing class differs.
     */
    private void openLanding(Class<?> landing) {
        // Both flags are set to "y" before the landing screen starts.
        setPref(SharedKeys.HasLoggedIn, "y");
        setPref(SharedKeys.IsMultipleLogin, "y");
        Intent intent = new Intent(getApplicationContext(), landing);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back on the landing screen
        // does not lead here or to any earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onTeacherLoginSuccess() {
        openLanding(TeacherLandingActivity.class);
    }

    @Override
    public void onSchoolLoginSuccess() {
        openLanding(ManagementLandingActivity.class);
    }

    @Override
    public void onParentLoginSuccess() {
        openLanding(ParentLandingActivity.class);
    }

    @Override
    public void onLoginFailure(String message) {
        // Only shows a dialog; the role grid stays, so the user can tap another role.
        new OkDialog(message, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
