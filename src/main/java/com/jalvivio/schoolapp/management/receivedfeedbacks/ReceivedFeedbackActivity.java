/*
 * Builds a two-page tabbed screen of feedback lists and drives a shared filter button from page
 * changes. activityCreated sets the title and hides the filter. It then fills a
 * SectionsPageAdapter with the school and teachers fragments, titled in the chosen language, and
 * links the pager to the tabs. A page listener then shows the filter only on the second page.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.ForSchoolFeedbackFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

/**
 * The feedbacks management received, in two tabs: those for the school and those for teachers.
 * The filter button belongs to the teachers' tab, which reaches it through the static field.
 */
public class ReceivedFeedbackActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Static so that a fragment can reach it without a reference to the activity; it holds the
     * view found in the most recent activityCreated.
     */
    public static ImageView img_filter;

    @Override
    public int myLayout() {
        return R.layout.activity_received_feedback;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Feedbacks", true);
        img_filter = findViewById(R.id.img_filter);
        // Hidden at start because the first page shown is the school tab, and onPageSelected is
        // not called for the initial page.
        img_filter.setVisibility(View.GONE);

        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());
        // Any stored language other than "nepali" gets the English titles; the tab order, and so
        // position 1, is the same in both branches.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            adapter.addFragment(new ForSchoolFeedbackFragment(), NepaliLanguage.forSchool);
            adapter.addFragment(new ForTeachersFeedbackFragment(), NepaliLanguage.forTeachers);
        } else {
            adapter.addFragment(new ForSchoolFeedbackFragment(), "For School");
            adapter.addFragment(new ForTeachersFeedbackFragment(), "For Teachers");
        }
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The filter is for the teachers' tab only.
                img_filter.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
