package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher.ClassSectionForClassTeacherFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect.ClassListingFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect.ExamSelectFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;

/**
 * Extra (ECA/portfolio) marks, step by step: exam, type, title, then class and section. Each step is
 * a fragment put on the back stack, so Previous pops back to the one before. The steps write their
 * choices into the static examSaveObject and light up their label in the status bar above.
 */
public class ECAProcessActivity extends BaseActivity {

    public static TextView tv_exam_select_status;
    public static TextView tv_type_select_status;
    public static TextView tv_title_select_status;
    public static TextView tv_class_select_status;

    public static ExamSaveObject examSaveObject = new ExamSaveObject();

    @Override
    public int myLayout() {
        return R.layout.activity_eca_process;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Extra Marks", true);
        tv_exam_select_status = findViewById(R.id.tv_exam_select_status);
        tv_type_select_status = findViewById(R.id.tv_type_select_status);
        tv_title_select_status = findViewById(R.id.tv_title_select_status);
        tv_class_select_status = findViewById(R.id.tv_class_select_status);
        // Each run of the flow starts from empty choices.
        examSaveObject = new ExamSaveObject();
        getSupportFragmentManager().beginTransaction().replace(R.id.eca_container, new ExamSelectFragment()).commit();
    }

    public void replaceECAProfileChooser() {
        replace(new ECAPortofolioOptionChooserFragment());
    }

    public void replaceTitleChooser() {
        replace(new ExtraTitleChooserFragment());
    }

    /**
     * A class teacher enters the marks of the own class; management picks the class and section.
     */
    public void replaceClassList() {
        if (getPref(SharedKeys.CurrentUserType).equals("t") && getPref(SharedKeys.IsClassTeacher).equals("y")) {
            replace(new ClassSectionForClassTeacherFragment());
        } else {
            replace(new ClassListingFragment());
        }
    }

    private void replace(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.eca_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
