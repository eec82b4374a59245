/*
 * Tests the parent's class routine. The routine fragment shows six day tabs and the class label.
 * Each tab's page asks the server for that weekday's routine for the selected class and section,
 * and the day filter moves the pager to the chosen day. A second test shows a Saturday page on its
 * own and checks its empty-state view.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.os.Bundle;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.FragmentHost;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.classroutine.filter.DayFilterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ClassRoutineTest extends ParentTestCase {

    @Test
    public void dayTabsShowTheClassesRoutineAndTheDayFilterMovesBetweenDays() {
        signInParent();
        final ClassRoutineFragment f = FragmentHost.show(new ClassRoutineFragment());
        assertEquals(6, f.tab_days.getTabCount());
        assertEquals("Grade Five A", f.tv_class.getText().toString());

        f.viewpager.setCurrentItem(0);
        // The pager creates its pages only when laid out, so the Sunday page and its list exist
        // after this call.
        layout(f.getView());
        final ClassRoutineViewFragment sunday = (ClassRoutineViewFragment) f.viewpagerAdapter.getItem(0);
        waitFor(() -> sunday.recyclerview.getVisibility() == View.VISIBLE);
        assertEquals(6, sunday.mlist.size());
        assertEquals("10:00|Nepali|Kamala Devi Joshi|", texts(row(sunday.recyclerview, 0)));
        assertEquals("12:15|Tiffin Break|", texts(row(sunday.recyclerview, 3)));
        // Any classroutine request will do, as long as one of them was for Sunday with class 1 and
        // section 1.
        boolean asked = false;
        for (schoolserver.Req r : server.requests("classroutine")) {
            asked |= r.field("weekday").equals("Sunday") && r.field("classid").equals("1") && r.field("sectionid").equals("1");
        }
        assertEquals(true, asked);

        click(f.getView().findViewById(R.id.filter_day));
        DayFilterFragment filter = f.dayFilterFragment;
        android.support.v7.widget.RecyclerView days = filter.getView().findViewById(R.id.recyclerview);
        assertEquals(6, days.getAdapter().getItemCount());
        // Choosing row 3 and pressing OK must move the pager to item 3.
        click(row(days, 3));
        click(filter.getView().findViewById(R.id.btn_ok));
        assertEquals(3, f.viewpager.getCurrentItem());
    }

    @Test
    public void aDayWithoutRoutineSaysSo() {
        signInParent();
        ClassRoutineViewFragment saturday = new ClassRoutineViewFragment();
        Bundle b = new Bundle();
        // The page takes its day from the "day" argument.
        b.putString("day", "Saturday");
        saturday.setArguments(b);
        final ClassRoutineViewFragment f = FragmentHost.show(saturday);
        waitFor(() -> f.errorView.getVisibility() == View.VISIBLE);
        assertEquals("No Routine Found", f.errorView.message.getText().toString());
        // The empty-routine message comes without a retry button.
        assertEquals(View.GONE, f.errorView.retry.getVisibility());
        assertEquals(R.drawable.ic_class_routine, shadowOf(f.errorView.image.getDrawable()).getCreatedFromResId());
    }
}
