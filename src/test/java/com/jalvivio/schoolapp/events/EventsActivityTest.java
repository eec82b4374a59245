/*
 * Tests the events screen against the in-process server with two events seeded in the month the
 * calendar opens on. It covers the list, its Realm copy, tap-to-scroll from the calendar, the
 * offline path, an empty month and a server error. open builds the screen and advances the main
 * looper two seconds so its delayed set-up and request run. waitFor then covers replies that
 * arrive on other threads.
 */
package com.jalvivio.schoolapp.events;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EventsActivityTest extends SharedTestCase {
    /**
     * Read when the test object is created, so the seeded dates and the asserted eventmonth use
     * the same month.
     */
    private final String month = DateRoundOff.getThiMonth(); // the calendar opens on today's month

    /**
     * Adds one row straight to the server's events table with the next free id. The description is
     * the name plus " at school".
     */
    private void event(String day, String name, String type, boolean holiday) {
        JsonObject e = new JsonObject();
        e.addProperty("eventid", server.db().nextId("events", "eventid"));
        e.addProperty("eventdatebs", month + "-" + day);
        e.addProperty("eventname_english", name);
        e.addProperty("eventname_nepali", name);
        e.addProperty("isholiday", holiday);
        e.addProperty("eventtypename", type);
        e.addProperty("description", name + " at school");
        server.db().table("events").add(e);
    }

    /**
     * Runs before each test: a parent session, a school event on day 10 and a holiday on day 20.
     */
    @Before
    public void thisMonth() {
        signIn("101", "p");
        event("10", "Winter Sports Day", "School event", false);
        event("20", "Test Holiday", "Public holiday", true);
    }

    /** Opens the screen and lets its delayed calendar set-up and request run. */
    private EventsActivity open() {
        EventsActivity a = Robolectric.buildActivity(EventsActivity.class, new Intent(context, EventsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a;
    }

    @Test
    public void showsTheMonthsEventsKeepsThemInRealmAndATapScrollsToTheDay() {
        final EventsActivity a = open();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);

        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("10", rowText(rv, 0, R.id.tv_date));
        assertEquals("Winter Sports Day", rowText(rv, 0, R.id.tv_title));
        assertEquals("Test Holiday", rowText(rv, 1, R.id.tv_general_event)); // from the general calendar
        assertEquals(month, server.requests("eventlist").get(0).field("eventmonth"));
        assertEquals(1, server.requests("getevents").size());
        assertEquals("Winter Sports Day", Realm.getDefaultInstance().where(SchoolEventsObject.class)
                .equalTo("eventdatebs", month + "-10").findFirst().getEventtitle());

        // Swaps in a layout manager that only records the smooth-scroll target, so the tap on day
        // 20 can be checked without real scrolling. Position 1 is the holiday's row.
        final int[] scrolledTo = {-1};
        rv.setLayoutManager(new LinearLayoutManager(a) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                scrolledTo[0] = position;
            }
        });
        tap(a.findViewById(R.id.adbs).findViewWithTag("adbs_day_20"));
        assertEquals(1, scrolledTo[0]);

        // With no active network the screen must show the same two events from Realm and send
        // nothing. clearRequests lets the test count from zero.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        server.clearRequests();
        final EventsActivity offline = open();
        final RecyclerView orv = offline.findViewById(R.id.recyclerview);
        waitFor(() -> orv.getVisibility() == View.VISIBLE);
        assertEquals(2, orv.getAdapter().getItemCount());
        assertEquals(0, server.requests().size());
    }

    @Test
    public void aMonthWithoutEventsSaysSo() {
        final EventsActivity a = open();
        waitFor(() -> a.findViewById(R.id.recyclerview).getVisibility() == View.VISIBLE);
        // The next month has no seeded events, so after its request the error view should show the
        // empty message.
        tap(a.findViewById(R.id.adbs).findViewWithTag("adbs_next_month"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("There are no events here.", error.message.getText().toString());
    }

    @Test
    public void aServerErrorIsShownInADialog() {
        // A token the server never issued makes it answer with its expired-session message, which
        // the screen must show in a dialog.
        pref(SharedKeys.ApiToken, "stale");
        open();
        waitFor(() -> schoolserver.Reply.EXPIRED.equals(dialogMessage()));
    }
}
