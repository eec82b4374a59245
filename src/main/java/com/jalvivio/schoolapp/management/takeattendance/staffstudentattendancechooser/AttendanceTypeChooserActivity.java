/*
 * Shows a chooser with two cards for taking attendance. The student card opens the class listing
 * screen, the staff card opens the staff attendance screen, and the back control finishes this
 * screen. These methods are reached through click listeners that the binding class attaches to
 * those view ids.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceActivity;

public class AttendanceTypeChooserActivity extends BaseActivity {


    @Override
    protected void activityCreated() {
        pageTitle("",false);
    }

    @Override
    public Activity getActivityContext() {
        // Returns the activity itself, so the Intents started below use this screen as their
        // context.
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_type_chooser;
    }
    @OnClick(R.id.take_me_back)
    public void closeActivity() {
        finish();
    }
    @OnClick(R.id.card_attendance_students)
    public void openStudentAttendance(){
        startActivity(new Intent(getActivityContext(),ClassListingActivity.class));
    }
    @OnClick(R.id.card_attendance_staff)
    public void openStaffAttendance(){
        startActivity(new Intent(getActivityContext(),StaffAttendanceActivity.class));

    }

}
