/*
 * Builds the feedback screen as two tabs over a ViewPager: one page to write a new feedback and
 * one listing past feedbacks.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.landing.hitoricalfeedback.HistoricalFeedbackFragmenet;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

/**
 * Feedback home: a tab to write a new feedback (to the school or a teacher) and a tab with the
 * feedbacks sent so far.
 */
public class RatingSelectActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("Feedback", true);
        hideShadow();
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // Pages are shown in the order they are added, so New Feedback is the first tab and
        // History the second.
        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new CreateNewFeedbackFragment(), "New Feedback");
        adapter.addFragment(new HistoricalFeedbackFragmenet(), "History");
        viewpager.setAdapter(adapter);
        // Runs after setAdapter because setupWithViewPager creates one tab per page of the pager's
        // current adapter and keeps tab and page selection in step.
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_rating_select;
    }
}
