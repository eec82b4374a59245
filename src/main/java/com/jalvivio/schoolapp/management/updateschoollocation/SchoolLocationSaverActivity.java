/*
 * Activity that only shows its own layout with an empty page title and returns itself as its
 * context; it adds no behavior of its own.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

public class SchoolLocationSaverActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("",false);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_location_saver;
    }
}
