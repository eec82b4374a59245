package com.jalvivio.schoolapp.parent.accouting;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * The Accounting screen of the drawer: a titled screen only (no endpoint serves it).
 */
public class AccoutingActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_plain_titled;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Accounting", true);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
