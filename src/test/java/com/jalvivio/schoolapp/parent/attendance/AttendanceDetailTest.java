/*
 * Tests the parent's monthly attendance calendar. A helper signs in as a second parent, selects
 * student 11 and presses the previous-month arrow until the calendar shows year 2081, month 5,
 * waiting after each tap for the request flag to clear. The tests read each day's marker from its
 * cell's bottom compound drawable, along with the present, absent and total counts and the
 * percentage. They also switch months through the month picker or the arrows, and check that a
 * child of another family gives an empty total with the loader closed.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceDetailTest extends ParentTestCase {

    /**
     * Returns the resource id of the drawable under the day's number (index 3 of
     * getCompoundDrawables is the bottom one), or 0 when the day has no marker; each cell is found
     * by the tag "adbs_day_" plus the day.
     */
    private int marked(AttendanceParentDetailActivity a, int day) {
        TextView cell = (TextView) a.calendar.findViewWithTag("adbs_day_" + day);
        return cell.getCompoundDrawables()[3] == null ? 0
                : shadowOf(cell.getCompoundDrawables()[3]).getCreatedFromResId();
    }

    /** Bibek's (Seven A) attendance, taken back month by month to Bhadra 2081. */
    private AttendanceParentDetailActivity openAtBhadra2081() {
        signIn("102", "p"); // Bibek, Seven A
        pref(SharedKeys.StudentId, "11");
        pref(SharedKeys.StudentBatchid, "1");
        pref(SharedKeys.StudentCLassID, "3");
        pref(SharedKeys.StudentSectionId, "1");
        final AttendanceParentDetailActivity a = Robolectric.buildActivity(AttendanceParentDetailActivity.class).setup().get();
        waitFor(() -> !a.requestOnProgress);
        // Each tap starts a new request, so the wait inside the loop keeps one month's request
        // from overlapping the next.
        while (!(a.calendar.getYear() == 2081 && a.calendar.getMonth() == 5)) {
            click(a.calendar.findViewWithTag("adbs_previous_month"));
            waitFor(() -> !a.requestOnProgress);
        }
        return a;
    }

    @Test
    public void monthOnTheCalendarWithCountsAndTheMonthPickerReloads() {
        final AttendanceParentDetailActivity a = openAtBhadra2081();
        // The last summary request is the one for the month on screen, sent as year-month.
        assertEquals("2081-05", server.requests("attendacestudentssummary").get(server.requests("attendacestudentssummary").size() - 1).field("attendancedate"));
        assertEquals(R.drawable.ic_cross, marked(a, 2)); // leave
        assertEquals(R.drawable.ic_tick, marked(a, 3));
        assertEquals(R.drawable.ic_cross, marked(a, 5));
        assertEquals(0, marked(a, 7));
        assertEquals("3|Present|", texts(a.present));
        assertEquals("2|Absent|", texts(a.absent));
        assertEquals("5|Total|", texts(a.total));
        // 3 present out of a total of 5 gives 3 / 5 = 60%.
        assertEquals("60%", a.tv_percent.getText().toString());

        // The request count taken before the filter opens lets the test check that choosing a
        // month sends exactly one new request.
        int asked = server.requests("attendacestudentssummary").size();
        click(a.findViewById(R.id.layout_filter));
        // The test takes the first fragment in the activity's manager as the month picker.
        MonthPickerFilter filter = (MonthPickerFilter) a.getSupportFragmentManager().getFragments().get(0);
        android.widget.LinearLayout months = filter.getView().findViewById(R.id.layout_months);
        // Child 3 of the months row is Shrawan 2081, the month before Bhadra.
        assertEquals("Shrawan 2081", ((TextView) months.getChildAt(3)).getText().toString());
        click(months.getChildAt(3));
        waitFor(() -> !a.requestOnProgress);
        assertEquals(asked + 1, server.requests("attendacestudentssummary").size());
        assertEquals("2081-04", server.requests("attendacestudentssummary").get(asked).field("attendancedate"));
        // Shrawan has no school days, so the total falls to 0.
        assertEquals("0|Total|", texts(a.total));
    }

    @Test
    public void aMonthWithoutSchoolDaysChartsZeroAndReturningToAMonthKeepsItsMarkersOnce() {
        final AttendanceParentDetailActivity a = openAtBhadra2081();
        // Bhadra has five markers, one per recorded day.
        assertEquals(5, a.events.size());
        click(a.calendar.findViewWithTag("adbs_previous_month")); // Shrawan: no school days
        waitFor(() -> !a.requestOnProgress);
        assertEquals("0|Total|", texts(a.total));
        // The chart's private value field is read by reflection; with no school days it must be 0.
        assertEquals(0f, (float) ReflectionHelpers.getField(a.chart, "value"), 0f);

        click(a.calendar.findViewWithTag("adbs_next_month")); // back to Bhadra
        waitFor(() -> !a.requestOnProgress);
        // Returning to Bhadra still gives 5 events, so the reload does not add the month's markers
        // a second time.
        assertEquals(5, a.events.size());
    }

    @Test
    public void anotherFamilysChildIsRefusedAndTheLoaderCloses() {
        signInParent();
        // Parent 101 stays signed in but points at student 11, another family's child, so the
        // server refuses and the screen shows a zero total.
        pref(SharedKeys.StudentId, "11");
        final AttendanceParentDetailActivity a = Robolectric.buildActivity(AttendanceParentDetailActivity.class).setup().get();
        waitFor(() -> !a.requestOnProgress);
        // The shared progress dialog must be closed even though the request was refused.
        assertEquals(false, com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog.dialog.isShowing());
        assertEquals("0|Total|", texts(a.total));
    }
}
