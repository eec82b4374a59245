/*
 * Tests, in Robolectric, the teacher's exam routine. The screen shows one tab per exam for the
 * class stored in shared preferences, and each page lists that exam's papers. A class-only filter
 * changes the class, after which the pages fetch again. The test server's recorded examroutine
 * requests show which class a page asked for.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterFragment;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import java.util.List;

import schoolserver.Req;

import static org.junit.Assert.assertEquals;

public class TeacherExamRoutineFragmentTest extends TeacherScreens {

    @Test
    public void oneTabPerExamForTheClassPicked() {
        signInClassTeacher();
        pref(SharedKeys.ExamRoutineClassId, "1");
        pref(SharedKeys.ExamRoutineClassName, "Five");
        TeacherExamRoutineFragment f = TeacherFragmentHost.show(new TeacherExamRoutineFragment());
        waitFor(() -> f.tab_exams.getVisibility() == View.VISIBLE);
        // Class 1 has three exams on the test server; the tabs appear only after the exam list has
        // arrived.
        assertEquals(3, f.tab_exams.getTabCount());
        assertEquals("First Terminal Examination", f.tab_exams.getTabAt(0).getText().toString());
        assertEquals("Grade Five", f.tv_class.getText().toString());

        layout(f.getActivity());
        TeacherExamRoutineViewFragment first = (TeacherExamRoutineViewFragment) f.viewpagerAdapter.getItem(0);
        waitFor(() -> first.recyclerview.getVisibility() == View.VISIBLE);
        List<View> papers = rows(f.getActivity(), first.recyclerview);
        assertEquals(5, papers.size());
        assertEquals(true, texts(papers.get(0)).startsWith("English"));

        click(f.getView().findViewById(R.id.layout_class_filter));
        ClassOnlyFilterFragment filter = (ClassOnlyFilterFragment) f.getActivity().getSupportFragmentManager().getFragments().get(1);
        RecyclerView classes = filter.getView().findViewById(R.id.recyclerview);
        waitFor(() -> classes.getVisibility() == View.VISIBLE);
        // Position 2 in the class list is Seven, class id 3, the id the new requests must carry.
        click(rows(f.getActivity(), classes).get(2)); // Seven
        click(filter.getView().findViewById(R.id.btn_ok));
        assertEquals("Grade Seven", f.tv_class.getText().toString());
        layout(f.getActivity());
        // Passes once any recorded exam routine request carries class id 3.
        waitFor(() -> {
            for (Req r : server.requests("examroutine")) if (r.field("classid").equals("3")) return true;
            return false;
        });
    }

    @Test
    public void anExamWithoutRoutineSaysSo() {
        signInClassTeacher();
        pref(SharedKeys.ExamRoutineClassId, "1");
        TeacherExamRoutineFragment f = TeacherFragmentHost.show(new TeacherExamRoutineFragment());
        waitFor(() -> f.tab_exams.getVisibility() == View.VISIBLE);
        // The third exam has no routine on the test server; selecting it and laying out brings up
        // its page, whose error view then shows the server's message.
        f.viewpager.setCurrentItem(2);
        layout(f.getActivity());
        TeacherExamRoutineViewFragment last = (TeacherExamRoutineViewFragment) f.viewpagerAdapter.getItem(2);
        waitFor(() -> last.error_view.getVisibility() == View.VISIBLE);
        assertEquals("The routine of this exam has not been published yet.", last.error_view.message.getText().toString());
    }
}
