/*
 * Shows a teacher's exam routine as one tab per exam type, for the class saved in preferences.
 * activityCreated restores the class and section ids and the class name, then asks the presenter
 * for the exam types. On success, setupViews builds a pager with one
 * TeacherExamRoutineViewFragment per type and passes each one the type's id under "exam_id". The
 * chosen class and section ids live in public static fields that the tab fragments read when they
 * request data, so these fields must be set before any tab loads. Picking a class in the filter
 * dialog saves it and rebuilds the tabs from the exam types already loaded.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineContractor;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutinePresenter;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherExamRoutineFragment extends BaseFragment implements ExamRoutineContractor.View , ClassOnlyFilterFragment.InnerInterface {
    ExamRoutinePresenter presenter;
    /**
     * Static, so one value is shared by every instance; TeacherExamRoutineViewFragment reads it
     * directly in its requestData.
     */
    public static String selected_class_id="";
    public static String selected_section_id="";
    /**
     * Holds the exam types from the last successful response, so OnClassOk can rebuild the tabs
     * without a new request.
     */
    List<ExamTypeObject> examTypeObjects=new ArrayList<>();
    SectionsPageAdapter viewpagerAdapter;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tab_exams)
    TabLayout tab_exams;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layout_class_filter)
    RelativeLayout layout_class_filter;

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_exam_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // These are read before requestExamTabs because the tab fragments created later take the
        // class and section from these statics.
        selected_class_id=getPref(SharedKeys.ExamRoutineClassId);
        selected_section_id=getPref(SharedKeys.ExamRoutineSectionId);
        tv_class.setText("Grade "+getPref(SharedKeys.ExamRoutineClassName));
        presenter=new ExamRoutinePresenter(getActivityContext().getApplicationContext(),this);
        requestExamTabs();
    }

    /**
     * Builds a new adapter on each call, with one page per exam type in list order and the type
     * name as the tab title. For example, two exam types give two tabs whose pages load with those
     * two ids. An empty list gives a pager with no pages and no tabs.
     */
    private void setupViews() {
        viewpagerAdapter=new SectionsPageAdapter(getChildFragmentManager());
        for (int i = 0 ; i<examTypeObjects.size(); i++){
            TeacherExamRoutineViewFragment fragment=new TeacherExamRoutineViewFragment();
            Bundle bundle=new Bundle();
            bundle.putString("exam_id",examTypeObjects.get(i).getExamtypeid());
            fragment.setArguments(bundle);
            viewpagerAdapter.addFragment(fragment,examTypeObjects.get(i).getExamtypename());
        }
        viewpager.setAdapter(viewpagerAdapter);
        // Creates the tabs from the adapter's page titles, so they stay in the same order as
        // examTypeObjects.
        tab_exams.setupWithViewPager(viewpager);
    }

    /**
     * The class filter stays hidden until the exam types arrive, and it stays hidden after an
     * error. OnClassOk can therefore only run after setupViews has created viewpagerAdapter.
     */
    private void requestExamTabs() {
        layout_class_filter.setVisibility(View.GONE);
        tab_exams.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> list) {
        layout_class_filter.setVisibility(View.VISIBLE);
        tab_exams.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // The contents are replaced in place, so the list object kept in the field stays the same
        // one across reloads.
        examTypeObjects.clear();
        examTypeObjects.addAll(list);
        setupViews();
    }

    @Override
    public void onExamListError(String error, int code) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(code,error,true);
        // The whole error view acts as the retry target; tapping it runs requestExamTabs again and
        // shows the loader.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExamTabs();
            }
        });
    }

    /**
     * Left empty because routine rows are loaded by each tab fragment through its own presenter,
     * not by this fragment.
     */
    @Override
    public void onDataResponse(List<ExamRoutineObject> list) {

    }

    /**
     * Left empty for the same reason; routine errors are shown by the tab fragments.
     */
    @Override
    public void onErrorResponse(String error, int code) {

    }


    @OnClick(R.id.layout_class_filter)
    public void openClassFilter() {
      ClassOnlyFilterFragment fragment=new ClassOnlyFilterFragment();
      // Passes this fragment to the dialog, so a confirmed choice comes back through OnClassOk.
      fragment.setContext(this);
      fragment.show(getActivity().getSupportFragmentManager(),fragment.getTag());
    }

    /**
     * Saves the new class to the static field and to preferences, so the tab fragments created
     * next and any later launch both use it.
     */
    @Override
    public void OnClassOk(String class_id, String className) {
        selected_class_id=class_id;
        setPref(SharedKeys.ExamRoutineClassId,class_id);
        setPref(SharedKeys.ExamRoutineClassName,className);
        tv_class.setText("Grade "+className);
        // The old pages and tabs are cleared before setupViews attaches a new adapter built from
        // the same exam types. The new tab fragments then request data with the updated
        // selected_class_id.
        viewpagerAdapter.removeAllItems();
        viewpagerAdapter.notifyDataSetChanged();
        viewpager.removeAllViews();
        tab_exams.removeAllTabs();
        setupViews();
    }
}
