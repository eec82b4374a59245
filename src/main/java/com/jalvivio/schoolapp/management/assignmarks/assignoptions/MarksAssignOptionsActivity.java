/*
 * Screen offering two routes into marks entry: the normal-entry card opens the exam selection
 * screen and the extra-entry card opens the ECA process screen, while the back image closes this
 * screen. Clicks reach these methods through the @OnClick bindings.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.management.assignmarks.examlist.ManagmentExamSelectActivity;

public class MarksAssignOptionsActivity extends BaseActivity {


    @Override
    public int myLayout() {

        return R.layout.activity_marks_assign_options;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",true);
    }


    @OnClick(R.id.card_normal_entry)
    public void normalEntry(){
        startActivity(new Intent(getActivityContext(), ManagmentExamSelectActivity.class));
    }

    @OnClick(R.id.card_extra_entry)
    public void extrEntry(){

        startActivity(new Intent(getActivityContext(),ECAProcessActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        // Each intent in this class is built from this activity as its context, so the new screens
        // open on top of it.
        return MarksAssignOptionsActivity.this;
    }


    @OnClick(R.id.back_img)
    public void closeApp(){
        // finish closes only this screen and returns to the previous one; it does not close the
        // whole app.
        finish();
    }
}
