/*
 * Tests, in Robolectric, the teacher's weekly class routine. The screen shows one tab per weekday
 * for the class stored in shared preferences. Each day page loads its periods, and a class filter
 * changes the class. The asked helper searches the test server's recorded classroutine requests to
 * show which day and class a page fetched. The second test changes class twice while a page's
 * reply is still out, then checks the Tuesday page and the final class label.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFilterFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import java.util.List;

import schoolserver.Req;

import static org.junit.Assert.assertEquals;

public class TeacherClassRoutineFragmentTest extends TeacherScreens {

    /**
     * Returns true at the first request whose weekday, class and section all match, and false when
     * none match, including when no request was made.
     */
    private boolean asked(String weekday, String classid, String sectionid) {
        for (Req r : server.requests("classroutine")) {
            if (r.field("weekday").equals(weekday) && r.field("classid").equals(classid) && r.field("sectionid").equals(sectionid)) return true;
        }
        return false;
    }

    @Test
    public void showsTheChosenClassesDaysAndKeepsTheClassPicked() {
        signInClassTeacher();
        pref(SharedKeys.ClassRoutineClassId, "1");
        pref(SharedKeys.ClassRoutineSectionId, "1");
        pref(SharedKeys.ClassRoutineClassSectionName, "Five A");
        TeacherClassRoutineFragment f = TeacherFragmentHost.show(new TeacherClassRoutineFragment());
        assertEquals(6, f.tab_days.getTabCount());
        // The label puts "Grade " before the stored class and section name.
        assertEquals("Grade Five A", f.tv_class.getText().toString());

        layout(f.getActivity());
        // After a layout pass, page 0 is Sunday, and its list is read once it becomes visible.
        TeacherClassRoutineViewFragment sunday = (TeacherClassRoutineViewFragment) f.viewpagerAdapter.getItem(0);
        waitFor(() -> sunday.recyclerview.getVisibility() == View.VISIBLE);
        List<View> rows = rows(f.getActivity(), sunday.recyclerview);
        assertEquals(6, rows.size());
        assertEquals(true, texts(rows.get(0)).contains("Nepali"));
        assertEquals(true, asked("Sunday", "1", "1"));

        click(f.getView().findViewById(R.id.layout_class_filter));
        // With the filter open it is the second fragment in the activity's manager; the helper
        // below takes the last one, which still works once more fragments exist.
        ClassFilterFragment filter = (ClassFilterFragment) f.getActivity().getSupportFragmentManager().getFragments().get(1);
        RecyclerView sections = filter.getView().findViewById(R.id.recyclerview);
        waitFor(() -> sections.getVisibility() == View.VISIBLE);
        List<View> choices = rows(f.getActivity(), sections);
        assertEquals("Five A", texts(choices.get(0)));
        // Position 2 is Six A, whose class id is 2, as the stored preference then shows.
        click(choices.get(2)); // Six A
        click(filter.getView().findViewById(R.id.btn_ok));

        assertEquals("Grade Six A", f.tv_class.getText().toString());
        assertEquals("2", getPrefValue(SharedKeys.ClassRoutineClassId));
        layout(f.getActivity());
        waitFor(() -> asked("Sunday", "2", "1")); // the day pages ask again for the new class
    }

    /** Picks the choice at a position in the class filter and taps OK. */
    private void filter(TeacherClassRoutineFragment f, int position) {
        click(f.getView().findViewById(R.id.layout_class_filter));
        List<android.support.v4.app.Fragment> shown = f.getActivity().getSupportFragmentManager().getFragments();
        // The newest fragment is the filter just opened, whatever opened before it.
        ClassFilterFragment filter = (ClassFilterFragment) shown.get(shown.size() - 1);
        RecyclerView sections = filter.getView().findViewById(R.id.recyclerview);
        waitFor(() -> sections.getVisibility() == View.VISIBLE);
        click(rows(f.getActivity(), sections).get(position));
        click(filter.getView().findViewById(R.id.btn_ok));
    }

    @Test
    public void aSecondFilterChangeKeepsTheTabWhenAnOldPagesReplyComesLate() {
        signInClassTeacher();
        TeacherClassRoutineFragment f = TeacherFragmentHost.show(new TeacherClassRoutineFragment());
        layout(f.getActivity());
        filter(f, 2); // Six A
        // Moves to Tuesday first, so the second change happens while the new Sunday page's request
        // is still out.
        f.viewpager.setCurrentItem(2); // TUE
        layout(f.getActivity());
        filter(f, 3); // Seven A: the new Sunday page is dropped again for TUE while its reply is out
        layout(f.getActivity());
        TeacherClassRoutineViewFragment tuesday = (TeacherClassRoutineViewFragment) f.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + f.viewpager.getId() + ":2");
        // Both must hold: Sunday was asked for the third class, and the Tuesday list showed
        // despite the late Sunday reply.
        waitFor(() -> asked("Sunday", "3", "1") && tuesday.recyclerview.getVisibility() == View.VISIBLE);
        assertEquals("Grade Seven A", f.tv_class.getText().toString());
    }

    private String getPrefValue(String key) {
        // The stored value for the key, or an empty string when none is set.
        return com.jalvivio.schoolapp.utils.SharedPrefsHelper.getSharedPreferences(context, key, "");
    }
}
