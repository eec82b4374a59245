/*
 * Shows the grading-type choice screen, with a normal-entry card and an extra-entry card. The
 * matching view binding class connects taps on those cards to the two handlers.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign;

import android.app.Activity;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

public class MarksheetAssignTypeActivity extends BaseActivity {


    @Override
    protected void activityCreated() {

        pageTitle("Grading Types", true);
    }

    @Override
    public Activity getActivityContext() {
        return MarksheetAssignTypeActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_marksheet_assign_types;
    }

    @OnClick(R.id.card_normal_entry)
    public void openNormalEntry() {
    }

    @OnClick(R.id.card_extra_entry)
    public void openECAEntry() {
    }
}
