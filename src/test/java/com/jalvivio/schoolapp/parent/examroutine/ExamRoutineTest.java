/*
 * Tests the exam routine screens and their two filter dialogs. The routine fragment makes one tab
 * per exam type from the server and one page per exam listing its papers. It shows an error view
 * instead when an exam has no routine or there are no exam types. Chooser receives the filters'
 * callbacks: the tests preset the saved exam and class in preferences, show each filter against
 * Chooser, pick a row and press OK, then check the callback and the saved preference. The last
 * test recreates the host activity while the exam filter is open and checks that a choice still
 * saves and closes the dialog.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonArray;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.FragmentHost;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterFragment;
import com.jalvivio.schoolapp.parent.examroutine.filter.ExamFilterFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ExamRoutineTest extends ParentTestCase {

    @Test
    public void oneTabPerExamListingItsPapers() {
        signInParent();
        final ExamRoutineFragment f = FragmentHost.show(new ExamRoutineFragment());
        // The tabs turn visible once the exam types arrive.
        waitFor(() -> f.tab_days.getVisibility() == View.VISIBLE);
        assertEquals(3, f.tab_days.getTabCount());
        assertEquals("Second Terminal Examination", f.tab_days.getTabAt(1).getText().toString());

        // Laying out the fragment makes the pager create its first pages.
        layout(f.getView());
        final ExamRoutineViewFragment first = (ExamRoutineViewFragment) f.viewpagerAdapter.getItem(0);
        waitFor(() -> first.recyclerview.getVisibility() == View.VISIBLE);
        assertEquals(5, first.mlist.size());
        // The date goes through the app's own converter, so the expected text follows its format
        // rather than a fixed string.
        assertEquals("English|" + DateRoundOff.convertToReadableNepali("2081-04-15") + "|10:00 to 13:00|",
                texts(row(first.recyclerview, 0)));

        // the final exam has no routine yet
        final ExamRoutineViewFragment last = (ExamRoutineViewFragment) f.viewpagerAdapter.getItem(2);
        // Page 2 is selected and laid out again so its request runs.
        f.viewpager.setCurrentItem(2);
        layout(f.getView());
        waitFor(() -> last.error_view.getVisibility() == View.VISIBLE);
        assertEquals("The routine of this exam has not been published yet.", last.error_view.message.getText().toString());
        assertEquals(R.drawable.ic_exam, shadowOf(last.error_view.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noExamTypesShowsTheExamIcon() {
        signInParent();
        // An empty exam types list gives no tabs and shows the error view instead.
        server.db().root.add("examtypes", new JsonArray());
        final ExamRoutineFragment f = FragmentHost.show(new ExamRoutineFragment());
        waitFor(() -> f.error_view.getVisibility() == View.VISIBLE);
        assertEquals("No exams found", f.error_view.message.getText().toString());
        assertEquals(R.drawable.ic_exam, shadowOf(f.error_view.image.getDrawable()).getCreatedFromResId());
    }

    /** A host that takes the filters' choices, as the teacher's exam routine does. */
    public static class Chooser extends Fragment implements ExamFilterFragment.InnerInterface, ClassOnlyFilterFragment.InnerInterface {
        /**
         * Each field records the last callback as "id name", so one assertion checks both
         * arguments.
         */
        String exam, clazz;

        @Override
        public void onExamTypeSelected(String id, String name) {
            exam = id + " " + name;
        }

        @Override
        public void OnClassOk(String id, String name) {
            clazz = id + " " + name;
        }
    }

    @Test
    public void filtersMarkTheSavedChoiceAndHandOnTheNewOne() {
        signInParent();
        // Exam 2 and class 3 are preset as the saved choices before the filters open.
        pref(SharedKeys.ExamId, "2");
        pref(SharedKeys.ExamRoutineClassId, "3");
        Chooser host = FragmentHost.show(new Chooser());

        final ExamFilterFragment exams = new ExamFilterFragment();
        // setContext hands the filter the host that receives its callbacks.
        exams.setContext(host);
        exams.show(host.getActivity().getSupportFragmentManager(), "exams");
        // Idling runs the show transaction so the dialog's view exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final android.support.v7.widget.RecyclerView examGrid = exams.getView().findViewById(R.id.recyclerview);
        waitFor(() -> examGrid.getVisibility() == View.VISIBLE);
        // Row 1 holds the second exam, id 2, which was saved above.
        assertEquals(true, texts(row(examGrid, 1)).contains("Second Terminal"));
        click(row(examGrid, 0));
        click(exams.getView().findViewById(R.id.btn_ok));
        // Row 0 is exam 1; pressing OK passes "1" and its name to the host and overwrites the
        // saved exam id with "1".
        assertEquals("1 First Terminal Examination", host.exam);
        assertEquals("1", com.jalvivio.schoolapp.utils.SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ExamId, ""));

        final ClassOnlyFilterFragment classes = new ClassOnlyFilterFragment();
        classes.setContext(host);
        classes.show(host.getActivity().getSupportFragmentManager(), "classes");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final android.support.v7.widget.RecyclerView classGrid = classes.getView().findViewById(R.id.recyclerview);
        waitFor(() -> classGrid.getVisibility() == View.VISIBLE);
        // Row 1 of the class grid is class 2, "Six".
        click(row(classGrid, 1));
        click(classes.getView().findViewById(R.id.btn_ok));
        assertEquals("2 Six", host.clazz);
    }

    @Test
    public void aFilterOpenWhileTheScreenTurnsSavesTheChoiceOnOk() {
        signInParent();
        // The host is built by hand rather than through FragmentHost.show, because the test needs
        // the controller to recreate the activity.
        org.robolectric.android.controller.ActivityController<FragmentHost> screen = org.robolectric.Robolectric.buildActivity(FragmentHost.class).setup();
        Chooser host = new Chooser();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ExamFilterFragment exams = new ExamFilterFragment();
        exams.setContext(host);
        exams.show(screen.get().getSupportFragmentManager(), "exams");
        shadowOf(android.os.Looper.getMainLooper()).idle();

        screen.recreate(); // the device turns
        // After recreation the dialog is looked up again by its tag instead of using the old exams
        // reference.
        final ExamFilterFragment again = (ExamFilterFragment) screen.get().getSupportFragmentManager().findFragmentByTag("exams");
        final android.support.v7.widget.RecyclerView examGrid = again.getView().findViewById(R.id.recyclerview);
        waitFor(() -> examGrid.getVisibility() == View.VISIBLE);
        click(row(examGrid, 0));
        click(again.getView().findViewById(R.id.btn_ok));
        // The extra idle lets the dismiss run before the test checks that the tag is gone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1", com.jalvivio.schoolapp.utils.SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ExamId, ""));
        // The filter removed itself after OK.
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("exams"));
    }
}
