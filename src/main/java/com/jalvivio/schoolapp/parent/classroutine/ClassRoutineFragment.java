/*
 * Builds six ClassRoutineViewFragment pages into a SectionsPageAdapter and attaches them to the
 * tabs. Each page gets its English day name from days_def as a "day" argument, while the tab title
 * comes from English or Nepali abbreviations depending on the stored language. The pager opens at
 * the index returned by DayFilterFragment.getTodaysDayOfWeek. The day filter sheet receives this
 * fragment as its callback, and OnDaySelected moves the pager by looking the title up in days_def,
 * so page index and days_def index must stay aligned.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.classroutine.filter.DayFilterFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The student's class routine: one page per school day, Sunday to Friday, opened on today's day;
 * the day filter jumps to another day.
 */
public class ClassRoutineFragment extends BaseFragment implements DayFilterFragment.DayInterface {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.tv_class)
    TextView tv_class;
    SectionsPageAdapter viewpagerAdapter;
    DayFilterFragment dayFilterFragment;
    /**
     * English names are passed to each page as its "day" argument even when the tab titles are
     * Nepali.
     */
    String[] days_def = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    @Override
    public int myLayout() {
        return R.layout.fragment_class_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The label is assembled from the class and section names saved in preferences.
        tv_class.setText("Grade " + getPref(SharedKeys.Classname) + " " + getPref(SharedKeys.Sectionname));
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        String[] titles = {"SUN", "MON", "TUE", "WED", "THU", "FRI"};
        // Only the exact value "nepali" switches the titles; any other stored language keeps the
        // English abbreviations.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            titles = new String[]{NepaliLanguage.sunday, NepaliLanguage.monday, NepaliLanguage.tuesday, NepaliLanguage.wednesday, NepaliLanguage.thursday, NepaliLanguage.friday};
        }
        // titles and days_def both have six entries, so index i ties page i to its title and its
        // day argument.
        for (int i = 0; i < days_def.length; i++) {
            ClassRoutineViewFragment viewFragment = new ClassRoutineViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("day", days_def[i]);
            viewFragment.setArguments(bundle);
            viewpagerAdapter.addFragment(viewFragment, titles[i]);
        }
        viewpager.setAdapter(viewpagerAdapter);
        tab_days.setupWithViewPager(viewpager);
        // The returned value is used directly as the page index.
        viewpager.setCurrentItem(new DayFilterFragment().getTodaysDayOfWeek());
    }

    @OnClick(R.id.filter_day)
    public void openDayFilter() {
        dayFilterFragment = new DayFilterFragment();
        // Registers this fragment as the sheet's DayInterface before it is shown.
        dayFilterFragment.setFragment(this);
        dayFilterFragment.show(getActivity().getSupportFragmentManager(), dayFilterFragment.getTag());
    }

    @Override
    public void OnDaySelected(String title) {
        // The comparison is exact and case-sensitive; a title not in days_def leaves the current
        // page unchanged.
        for (int i = 0; i < days_def.length; i++) {
            if (days_def[i].equals(title)) viewpager.setCurrentItem(i);
        }
    }
}
