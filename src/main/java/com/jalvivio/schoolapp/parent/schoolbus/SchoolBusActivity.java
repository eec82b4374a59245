package com.jalvivio.schoolapp.parent.schoolbus;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * The School Bus screen of the drawer: a titled screen only (no endpoint serves it).
 */
public class SchoolBusActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_plain_titled;
    }

    @Override
    protected void activityCreated() {
        pageTitle("School Bus", true);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
