/*
 * Shows a teacher's weekly class routine as six swipeable day pages, Sunday to Friday, under a tab
 * strip, with dialogs to pick a class-section and a day. The chosen class and section ids sit in
 * public static fields that each day page reads when it loads. They are also stored in shared
 * preferences, so they come back on the next start. Choosing a new class rebuilds every page so
 * each one fetches with the new ids, while choosing a day only moves the pager.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.classroutine.filter.DayFilterFragment;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFilterFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TeacherClassRoutineFragment extends BaseFragment implements DayFilterFragment.DayInterface, ClassFilterFragment.InnerInterface {
    /**
     * Read by TeacherClassRoutineViewFragment.requestData, so these must hold the wanted ids
     * before the day pages are created or refreshed.
     */
    public static String selected_class_id = "";
    public static String selected_section_id = "";
    @BindView(R.id.tv_class)
    TextView tv_class;
    DayFilterFragment dayFilterFragment;
    String weekday = "Sunday";
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_selected_class)
    TextView tv_selected_class;
    @BindView(R.id.tv_selected_weekday)
    TextView tv_selected_weekday;
    @BindView(R.id.tab_days)
    TabLayout tab_days;
    SectionsPageAdapter viewpagerAdapter;
    @BindView(R.id.label_selected_day)
    TextView label_selected_day;
    @BindView(R.id.label_selected_class)
    TextView label_selected_class;
    /**
     * Index of the page last selected, updated by the page listener so that a rebuild can return
     * to the same day.
     */
    int current_item = 0;
    /**
     * English day names sent to each page as its "day" argument, whatever the display language.
     * Each index matches the Nepali and short English tab titles at the same position.
     */
    String[] days_def = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_class_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        // Restored from preferences before setupViews builds the pages, so their first requests
        // use the saved class and section.
        selected_class_id = getPref(SharedKeys.ClassRoutineClassId);
        selected_section_id = getPref(SharedKeys.ClassRoutineSectionId);
        tv_class.setText("Grade "+getPref(SharedKeys.ClassRoutineClassSectionName));

        // The weekday label's language is read from AppController.current_language, while the tab
        // titles and labels below check the SelectedLanguage preference.
        if (AppController.current_language.equals("nepali")) {
            tv_selected_weekday.setText(NepaliLanguage.sunday);
        } else tv_selected_weekday.setText("Sunday");

        setupViews();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                current_item = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.layout_class_filter)
    public void openFilter() {
        Bundle bundle = new Bundle();
        bundle.putString("selected_class_id", selected_class_id);
        bundle.putString("selected_section_id", selected_section_id);
        ClassFilterFragment filterFragment = new ClassFilterFragment();
        filterFragment.setContext(this);
        filterFragment.setArguments(bundle);
        // The current ids are passed in the bundle; the chosen values come back through
        // OnClassSectionIdOK because this fragment is set as the dialog's context.
        filterFragment.show(getActivity().getSupportFragmentManager(), filterFragment.getTag());
    }

    private void setupViews() {

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_selected_day.setText(NepaliLanguage.selectedDay);
            label_selected_class.setText(NepaliLanguage.selectedClass);
        }
        setupViewPagers();
    }

    public void setupViewPagers() {
        // Creates a fresh adapter with one TeacherClassRoutineViewFragment per entry in days_def.
        // Tabs are titled in Nepali, or as SUN to FRI, and are bound to the pager.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            String[] days_nepali = {NepaliLanguage.sunday, NepaliLanguage.monday, NepaliLanguage.tuesday, NepaliLanguage.wednesday, NepaliLanguage.thursday, NepaliLanguage.friday};
            for (int i = 0; i < days_def.length; i++) {
                TeacherClassRoutineViewFragment viewFragment = new TeacherClassRoutineViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("day", days_def[i]);
                viewFragment.setArguments(bundle);
                viewpagerAdapter.addFragment(viewFragment, days_nepali[i]);
            }
            viewpager.setAdapter(viewpagerAdapter);
            tab_days.setupWithViewPager(viewpager);
        } else {
            String[] days_english = {"SUN", "MON", "TUE", "WED", "THU", "FRI"};
            for (int i = 0; i < days_def.length; i++) {
                TeacherClassRoutineViewFragment viewFragment = new TeacherClassRoutineViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("day", days_def[i]);
                viewFragment.setArguments(bundle);
                viewpagerAdapter.addFragment(viewFragment, days_english[i]);
            }
            viewpager.setAdapter(viewpagerAdapter);
            tab_days.setupWithViewPager(viewpager);
        }

    }

    @OnClick(R.id.filter_day)
    public void openDayFilter() {
        dayFilterFragment = new DayFilterFragment();
        dayFilterFragment.setFragment(this);
        dayFilterFragment.show(getActivity().getSupportFragmentManager(), dayFilterFragment.getTag());
    }

    @Override
    public void OnDaySelected(String day) {
        weekday = day;
        // The label shows the picked string as given, in English or Nepali.
        tv_selected_weekday.setText(weekday);
        String[] days_nepali = {NepaliLanguage.sunday, NepaliLanguage.monday, NepaliLanguage.tuesday, NepaliLanguage.wednesday, NepaliLanguage.thursday, NepaliLanguage.friday};
        for (int i = 0; i < days_def.length; i++) {
            // Matches the English name ignoring case, or the Nepali name exactly. For example,
            // "monday" matches index 1 and shows the second page. A day matching no entry leaves
            // the page unchanged.
            if (days_def[i].equalsIgnoreCase(day) || days_nepali[i].equals(day)) {
                viewpager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void OnClassSectionIdOK(String c_id, String s_id, String classSectionName) {
        setPref(SharedKeys.ClassRoutineClassId, c_id);
        setPref(SharedKeys.ClassRoutineSectionId, s_id);
        setPref(SharedKeys.ClassRoutineClassSectionName, classSectionName);
        tv_class.setText("Grade "+classSectionName);

        selected_class_id = c_id;
        selected_section_id = s_id;
        // The old pages are removed and the tabs cleared before rebuilding, so the new pages are
        // created after the static ids change and load that class's routine. The pager then
        // returns to the day shown before.
        viewpagerAdapter.removeAllItems();
        viewpagerAdapter.notifyDataSetChanged();
        viewpager.removeAllViews();
        tab_days.removeAllTabs();
        setupViewPagers();
        viewpager.setCurrentItem(current_item);
    }
}
