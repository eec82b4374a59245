/*
 * Lets a teacher choose between two mark entry paths. Normal entry always opens exam selection.
 * Extra entry chooses an ECA screen from the user type and class-teacher flag stored in shared
 * preferences. The back image finishes the screen.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectActivity;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class MarksAssignOptionsTeacherActivity extends BaseActivity {
    @Override
    protected void activityCreated() {
        pageTitle("",true);

    }

    @Override
    public int myLayout() {
        return R.layout.activity_marks_assign_options;
    }

    @OnClick(R.id.card_normal_entry)
    public void normalEntry(){
        Intent normalentry = new Intent(getActivityContext(), ExamSelectActivity.class);
        startActivity(normalentry);
    }

    @OnClick(R.id.card_extra_entry)
    public void extrEntry(){
        // Routing: user type "t" with class-teacher flag "y" opens ECAProcessActivity, and "t"
        // with any other flag opens TeacherECAProcessActivity. Any other user type also opens
        // ECAProcessActivity. A missing preference reads as "", so it falls into the
        // ECAProcessActivity branch.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {

            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {

                Intent ecaProcess = new Intent(MarksAssignOptionsTeacherActivity.this, ECAProcessActivity.class);
                startActivity(ecaProcess);
            }
            else{
                Intent ecaProcess = new Intent(MarksAssignOptionsTeacherActivity.this, TeacherECAProcessActivity.class);
                startActivity(ecaProcess);
            }
        }
        else{
            Intent ecaProcess = new Intent(MarksAssignOptionsTeacherActivity.this, ECAProcessActivity.class);
            startActivity(ecaProcess);
        }
    }
    @OnClick(R.id.back_img)
    public void closeApp(){
            this.finish();
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
