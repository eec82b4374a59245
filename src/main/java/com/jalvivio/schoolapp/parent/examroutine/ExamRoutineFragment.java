/*
 * Shows the exam routine as tabs. It first loads the exam types through the presenter. It then
 * builds one ExamRoutineViewFragment page per type, passing the type id as the "exam_id" argument
 * and using the type name as the tab title. The pages go into a ViewPager linked to the TabLayout.
 * Only the exam-list callbacks do work here; the routine callbacks are left empty because each
 * page loads its own routine. A failed list load shows an error view that retries when tapped.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamRoutineFragment extends BaseFragment implements ExamRoutineContractor.View {


    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    SectionsPageAdapter viewpagerAdapter;
    ExamRoutinePresenter presenter;
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context and reports back to this fragment through the
        // View callbacks.
        presenter = new ExamRoutinePresenter(getActivityContext().getApplicationContext(), this);


        requestExamLists();
    }

    private void requestExamLists() {
        // Tabs and any old error are hidden and the loader is shown until onExamListResponse or
        // onExamListError arrives.
        tab_days.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @Override
    public void onDataResponse(List<ExamRoutineObject> list) {

    }

    @Override
    public void onErrorResponse(String message, int image) {

    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> examTypeObjects) {
        tab_days.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Copied into this fragment's own list, so the page-building loop does not depend on the
        // presenter's list.
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        setupViewPager();
    }

    private void setupViewPager() {
        // A new adapter is built on each response, so a retry rebuilds every page. The child
        // fragment manager is used because the pages are nested inside this fragment.
        viewpagerAdapter = new SectionsPageAdapter (getChildFragmentManager());
        for (int i = 0; i < examTypeObjects.size(); i++) {

            ExamRoutineViewFragment viv = new ExamRoutineViewFragment();
            Bundle b = new Bundle();
            // The key "exam_id" must match the one read in ExamRoutineViewFragment.setupViews.
            b.putString("exam_id", examTypeObjects.get(i).getExamtypeid());
            viv.setArguments(b);
            viewpagerAdapter.addFragment(viv, examTypeObjects.get(i).getExamtypename());
        }
        viewpager.setAdapter(viewpagerAdapter);

        // Creates one tab per page, using the titles given to addFragment.
        tab_days.setupWithViewPager(viewpager);
    }

    @Override
    public void onExamListError(String error, int image) {
        tab_days.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        error_view.setError(image, error, true);
        // Tapping the error view repeats the whole exam-list request, which also resets the
        // visibility of the views.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExamLists();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_exam_routine;
    }

}
