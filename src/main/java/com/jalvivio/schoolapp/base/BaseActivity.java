package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Base of every screen: sets the layout from myLayout(), binds the views (the toolbar's title,
 * shadow and back arrow through BaseActivity_ViewBinding), then calls activityCreated().
 */
public abstract class BaseActivity extends AppCompatActivity {
    public TextView mTitle;
    public View shadow_toolbar;
    public ImageView img_back;
    private Unbinder unbinder;

    public abstract int myLayout();

    protected abstract void activityCreated();

    public abstract Activity getActivityContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(myLayout());
        unbinder = ButterKnife.bind(this);
        activityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    public void goBack() {
        onBackPressed();
    }

    /** Shows the title in the toolbar; the back arrow only when showBack is true. */
    public void pageTitle(String title, boolean showBack) {
        mTitle.setText(title);
        img_back.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }

    public void hideShadow() {
        shadow_toolbar.setVisibility(View.GONE);
    }

    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(this, key, "");
    }

    public void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(this, key, value);
    }
}
