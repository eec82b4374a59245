package com.jalvivio.schoolapp.parent.cctv;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * The CCTV screen of the drawer: a titled screen only (no endpoint serves it).
 */
public class CctvActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_plain_titled;
    }

    @Override
    protected void activityCreated() {
        pageTitle("CCTV", true);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
