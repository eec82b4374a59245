/*
 * Shows the student's published exam types as tabs, one marksheet page per exam. When the activity
 * is created it makes the presenter, shows the loader and requests the list. A successful response
 * fills the ViewPager with one MarksheetViewFragment per exam, each given its exam's id and name
 * as arguments. A failure shows an error view, and tapping it repeats the same request.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.marksheet.marksmainfragment.MarksheetViewFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MarksheetFragment extends BaseFragment implements MarksheetContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    SectionsPageAdapter viewpagerAdapter;
    MarksheetPresenter presenter;
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_marksheet;
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context, not the activity, for its preference reads
        // and network request.
        presenter = new MarksheetPresenter(this, getActivityContext().getApplicationContext());
        requestExamList();
    }

    private void requestExamList() {
        // The error view is hidden before the loader shows, so a retry from the error view moves
        // back into the loading state.
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> examTypeObjects) {
        loader.setVisibility(View.GONE);
        // The incoming list is copied into the field after clearing it, so a repeated response
        // replaces the pages rather than adding to them.
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        setupViewPager();
    }

    private void setupViewPager() {
        // A new adapter is built on every response, on the child fragment manager because the
        // pages are nested inside this fragment.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        for(int i = 0; i < examTypeObjects.size(); i++){
            MarksheetViewFragment fragment = new MarksheetViewFragment();
            Bundle data = new Bundle();
            // Each page gets the exam id under "exam_id" and the name under "examname"; the name
            // is also the tab title.
            data.putString("exam_id", examTypeObjects.get(i).getExamtypeid());
            data.putString("examname", examTypeObjects.get(i).getExamtypename());
            fragment.setArguments(data);
            viewpagerAdapter.addFragment(fragment, examTypeObjects.get(i).getExamtypename());
        }
        viewPager.setAdapter(viewpagerAdapter);
        // Tabs are linked only after the adapter is set, so they take their titles from it.
        tab_days.setupWithViewPager(viewPager);
    }

    @Override
    public void onExamListError(String msg, int icon) {
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(icon, msg, true);
        loader.setVisibility(View.GONE);
        // The retry listener is set again on every error, replacing the previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExamList();
            }
        });
    }
}
