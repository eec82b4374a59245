/*
 * Tests the management home fragment as a whole: the order of its list rows and what each row
 * shows. The first test seeds today's event and a verified attendance day before signing in, then
 * waits until all five rows (greeting, events, attendance, accounts, notices) have loaded. It then
 * checks the links from the events card and from a notice. The second test turns off fee access
 * and checks that the accounts row is left out and its summary is never requested.
 */
package com.jalvivio.schoolapp.management.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ManagementHomeFragmentTest extends ManagementTestCase {

    /**
     * Casts without checking, so the id must belong to a TextView inside the given row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsGreetingEventsAttendanceAccountsAndNotices() {
        // The event and the attendance day both use today's date; the home rows only show what is
        // dated today.
        String today = DateRoundOff.getTodayNepaliDate();
        JsonObject event = new JsonObject();
        event.addProperty("eventdatebs", today);
        event.addProperty("eventdatead", "2026-12-17");
        event.addProperty("eventname_english", "Science Exhibition");
        event.addProperty("eventname_nepali", "विज्ञान प्रदर्शनी");
        // Marked as a holiday so that both the school event block and the general event block
        // become visible.
        event.addProperty("isholiday", true);
        event.addProperty("eventtypename", "School event");
        server.db().insert("events", "eventid", event);
        JsonObject day = new JsonObject();
        day.addProperty("batchid", "1");
        day.addProperty("classid", "1");
        day.addProperty("sectionid", "2");
        day.addProperty("attendancedatebs", today);
        day.addProperty("isverified", "Y");
        JsonArray students = new JsonArray();
        // One present and one absent student, which is the 50% asserted below.
        for (String[] st : new String[][]{{"5", "P"}, {"6", "A"}}) {
            JsonObject s = new JsonObject();
            s.addProperty("studentid", st[0]);
            s.addProperty("status", st[1]);
            students.add(s);
        }
        day.add("students", students);
        server.db().insert("studentattendance", "attendancemasterid", day);

        // Signs in after seeding, so the rows load with the seeded data already stored.
        signInManagement();
        ManagementHomeFragment f = host(new ManagementHomeFragment());
        RecyclerView rows = f.getView().findViewById(R.id.recyclerview);
        // The rows load separately, so the wait covers all of them. The row order is greeting,
        // events, attendance, accounts, notices.
        waitFor(() -> rows.getChildCount() == 5
                && text(rows.getChildAt(2), R.id.tv_status).equals("Attendance is available")
                && text(rows.getChildAt(3), R.id.tv_status).startsWith("Accounts summary")
                && rows.getChildAt(4).findViewById(R.id.recycler_notice).getVisibility() == View.VISIBLE
                && rows.getChildAt(1).findViewById(R.id.layout_school_event).getVisibility() == View.VISIBLE
                && rows.getChildAt(1).findViewById(R.id.layout_general_event).getVisibility() == View.VISIBLE);

        assertEquals("Hello, Ram Adhikari", text(rows.getChildAt(0), R.id.hellouser));
        View events = rows.getChildAt(1);
        assertEquals(DateRoundOff.getReadableTodayNepaliDate(), text(events, R.id.tv_nepali_date));
        assertEquals("Science Exhibition", text(events, R.id.general_event_english));
        assertEquals("Science Exhibition", text(events, R.id.event_school));
        // 1 of 2 present gives 50%. The day is verified here, unlike in the card tests.
        assertEquals("50%", text(rows.getChildAt(2), R.id.tv_attendance_percent));
        assertEquals("43000", text(rows.getChildAt(3), R.id.tv_remaining));
        RecyclerView notices = rows.getChildAt(4).findViewById(R.id.recycler_notice);
        // The notice list inside the last row fills in by itself, so it needs its own wait before
        // a child can be clicked.
        waitFor(() -> notices.getChildCount() > 0);

        events.findViewById(R.id.card_view_detail).performClick();
        // nextStarted is read right after each click, so each check sees only the screen that
        // click started.
        assertEquals(EventsActivity.class.getName(), nextStarted(f.getActivity()).getComponent().getClassName());
        notices.getChildAt(0).performClick();
        assertEquals(NoticeDetailActivity.class.getName(), nextStarted(f.getActivity()).getComponent().getClassName());
    }

    @Test
    public void withoutFeeAccessTheAccountsCardIsLeftOut() {
        signInManagement();
        pref(SharedKeys.FeeAccessManagement, "N");
        ManagementHomeFragment f = host(new ManagementHomeFragment());
        RecyclerView rows = f.getView().findViewById(R.id.recyclerview);
        // With the accounts row gone the list has four rows, and the notices move up to index 3.
        waitFor(() -> rows.getChildCount() == 4 && text(rows.getChildAt(2), R.id.tv_status).equals("Attendance has not been taken today."));
        assertTrue(rows.getChildAt(3).findViewById(R.id.recycler_notice) != null);
        // No request to the bill summary endpoint is made at all, not just one that is left
        // unshown.
        assertEquals(0, server.requests("billsummaryadmin").size());
    }
}
