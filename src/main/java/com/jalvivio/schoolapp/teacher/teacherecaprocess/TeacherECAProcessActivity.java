package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.app.Activity;
import android.os.Bundle;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAPortofolioOptionChooserFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect.ExamSelectFragment;

/**
 * Extra (ECA/portfolio) marks for a teacher who is not a class teacher: exam, type, then one of the
 * titles and class sections the teacher teaches. The steps are fragments on the back stack and
 * write their choices into the static examSaveObject.
 */
public class TeacherECAProcessActivity extends BaseActivity {

    public static ExamSaveObject examSaveObject = new ExamSaveObject();

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_eca_process;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Extra Marks", true);
        // Each run of the flow starts from empty choices.
        examSaveObject = new ExamSaveObject();
        getSupportFragmentManager().beginTransaction().replace(R.id.eca_container, new ExamSelectFragment()).commit();
    }

    public void replaceECAProfileChooser() {
        getSupportFragmentManager().beginTransaction().replace(R.id.eca_container, new ECAPortofolioOptionChooserFragment()).addToBackStack(null).commit();
    }

    public void replaceTitleClassSection() {
        TeacherWiseTitleClassSectionFragment fragment = new TeacherWiseTitleClassSectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("condition", "TeacherECAProcessActivity");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.eca_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
