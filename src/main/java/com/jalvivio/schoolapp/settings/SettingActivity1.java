/*
 * List-based settings screen: it picks a menu set from the stored user type, asks SettingPresenter
 * for it, and shows the result in a RecyclerView. setupViews must run before requestData, because
 * both presenter responses replace the contents of the list the adapter already holds and then
 * notify the adapter. Parent, student and any unknown user type get the parent menu, while teacher
 * and management get the full menu. Any OK result from a launched screen reloads the menu.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity1 extends BaseActivity implements SettingContractor.View {

    @BindView(R.id.settingRecyclerView)
    RecyclerView settingRecyclerView;

    @BindView(R.id.img_back)
    ImageView img_back;

    SettingAdapter adapter;
    SettingPresenter presenter;
    List<SettingMenuObject> settingList = new ArrayList<>();

    String currentUser;
    String usertype;

    @Override
    protected void activityCreated() {
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            pageTitle(NepaliLanguage.settings, true);
        } else {
            pageTitle("Settings", true);
        }
        // The presenter is built with the application context, not with the activity.
        presenter = new SettingPresenter(this, getActivityContext().getApplicationContext());
        usertype = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "");
        // Here c maps to student, and any unmatched code, including an empty one, becomes regular,
        // so currentUser is never null after this switch.
        switch (usertype) {
            case "t":
                currentUser = "teacher";
                break;
            case "s":
                currentUser = "management";
                break;
            case "p":
                currentUser = "parent";
                break;
            case "c":
                currentUser = "student";
                break;
            default:
                currentUser = "regular";
                break;
        }
        setupViews();
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_settings1;
    }


    public void setupViews() {
        settingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter keeps this same list instance, so the response handlers change it in place
        // rather than replacing it.
        adapter = new SettingAdapter(settingList, getActivityContext());
        settingRecyclerView.setAdapter(adapter);
    }

    public void requestData() {
        if (currentUser.equals("parent")){
            presenter.getParentSetingMenus();
        }
        else if (currentUser.equals("regular")){
            presenter.getParentSetingMenus();
        }
        else if (currentUser.equals("student")){
            presenter.getParentSetingMenus();
        }
        else{
            presenter.getSettingMenus();
        }
    }

    @Override
    public void onSettingMenuResponse(List<SettingMenuObject> response) {
        // Clearing before addAll makes repeated loads replace the menu rather than append to it.
        settingList.clear();
        settingList.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onParentsettingMenuResponse(List<SettingMenuObject> response) {
        settingList.clear();
        settingList.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("checker", "onActivityResult: i am here");
        // Only an OK result triggers a reload; the user type is not read again, so the same kind
        // of menu is fetched.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBackPressed() {
        finish();
    }
}
