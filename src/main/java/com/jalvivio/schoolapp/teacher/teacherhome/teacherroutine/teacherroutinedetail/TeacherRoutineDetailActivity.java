/*
 * Builds a tabbed screen of six weekday routines, Sunday through Friday. activityCreated sets the
 * title, in Nepali when the stored language preference is "nepali", then calls setupViews.
 * setupViews creates one TeacherRoutineDetailFragment per day, passes the English day name as the
 * "day" argument, and registers the fragment under its short tab label. The TabLayout then mirrors
 * the ViewPager's pages.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TeacherRoutineDetailActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    SectionsPageAdapter viewpagerAdapter;

    int current_item = 0;


    /**
     * Day names sent to the server; entry i here must line up with tab label i in setupViews.
     */
    String[] days_def =new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    public int myLayout() {
        return R.layout.activity_teacher_routine_detail;
    }

    public Activity getActivityContext() {
        return this;
    }

    protected void activityCreated() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(NepaliLanguage.teacherRoutine, true);
        } else {
            pageTitle("Teacher Routine", true);
        }
        setupViews();
    }

    private void setupViews(){
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());

        String[] tabtitles=new String[]{"SUN","MON","TUE","WED","THU","FRI"};

        // The bound of 6 equals the length of both arrays; a larger bound would run past their
        // ends.
        for (int i=0;i<6;i++){
            TeacherRoutineDetailFragment fragment=new TeacherRoutineDetailFragment();
            Bundle bundle=new Bundle();
            bundle.putString("day",days_def[i]);
            fragment.setArguments(bundle);
            viewpagerAdapter.addFragment(fragment,tabtitles[i]);
        }
        // The adapter is set before setupWithViewPager so the tabs are built from its pages.
        viewpager.setAdapter(viewpagerAdapter);
        tabs.setupWithViewPager(viewpager);

    }
}
