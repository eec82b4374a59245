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
        assertEquals("Grade Five A", f.tv_class.getText().toString());

        layout(f.getActivity());
        TeacherClassRoutineViewFragment sunday = (TeacherClassRoutineViewFragment) f.viewpagerAdapter.getItem(0);
        waitFor(() -> sunday.recyclerview.getVisibility() == View.VISIBLE);
        List<View> rows = rows(f.getActivity(), sunday.recyclerview);
        assertEquals(6, rows.size());
        assertEquals(true, texts(rows.get(0)).contains("Nepali"));
        assertEquals(true, asked("Sunday", "1", "1"));

        click(f.getView().findViewById(R.id.layout_class_filter));
        ClassFilterFragment filter = (ClassFilterFragment) f.getActivity().getSupportFragmentManager().getFragments().get(1);
        RecyclerView sections = filter.getView().findViewById(R.id.recyclerview);
        waitFor(() -> sections.getVisibility() == View.VISIBLE);
        List<View> choices = rows(f.getActivity(), sections);
        assertEquals("Five A", texts(choices.get(0)));
        click(choices.get(2)); // Six A
        click(filter.getView().findViewById(R.id.btn_ok));

        assertEquals("Grade Six A", f.tv_class.getText().toString());
        assertEquals("2", getPrefValue(SharedKeys.ClassRoutineClassId));
        layout(f.getActivity());
        waitFor(() -> asked("Sunday", "2", "1")); // the day pages ask again for the new class
    }

    private String getPrefValue(String key) {
        return com.jalvivio.schoolapp.utils.SharedPrefsHelper.getSharedPreferences(context, key, "");
    }
}
