/*
 * Checks the notification list, which groups notifications into day rows, each with its own nested
 * list, and loads more when its end scrolls into view. The tests cover the first page and its
 * order, a second page appended on scroll, a failed second page that leaves the list as it was,
 * and an empty list shown through the error view with a retry button.
 */
package com.jalvivio.schoolapp.notification;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class NotificationActivityTest extends SharedTestCase {

    private NotificationActivity open() {
        return Robolectric.buildActivity(NotificationActivity.class, new Intent(context, NotificationActivity.class)).setup().get();
    }

    /**
     * Reads one notification message: day picks the outer row and item picks the row inside that
     * day's rv_items list.
     */
    private static String itemText(RecyclerView rv, int day, int item) {
        RecyclerView items = row(rv, day).findViewById(R.id.rv_items);
        return rowText(items, item, R.id.tv_notification_message);
    }

    @Test
    public void showsDaysNewestFirstAndLoadsTheNextPageAtTheEnd() {
        signIn("101", "p");
        pref(SharedKeys.StudentId, "1");
        final NotificationActivity a = open();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);

        assertEquals(3, rv.getAdapter().getItemCount()); // one page: whole days, 9 notifications
        assertEquals("2081-05-04", rowText(rv, 0, R.id.tv_date));
        assertEquals("Homework given in Nepali for Aarav", itemText(rv, 0, 0));
        assertEquals("Attendance", rowText((RecyclerView) row(rv, 0).findViewById(R.id.rv_items), 1, R.id.tv_type));

        rv.smoothScrollBy(0, 100); // the list ends on screen: the next page is asked for
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("2081-05-01", rowText(rv, 3, R.id.tv_date));
        // The second request's page is 9, the number of notifications already shown, and day
        // 2081-05-01 arrives as a fourth row.
        assertEquals("9", server.requests("notificationlist").get(1).field("page"));
    }

    @Test
    public void aFailedNextPageKeepsTheListAndShowsASnackbar() {
        signIn("101", "p");
        final NotificationActivity a = open();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        row(rv, 0);
        // The token is spoiled only after the first page has loaded, so just the next-page request
        // fails.
        pref(SharedKeys.ApiToken, "stale");
        rv.smoothScrollBy(0, 100);
        waitFor(() -> snackbarText(a) != null);
        // A failed next page is reported in a snackbar; the three day rows stay and the error view
        // stays hidden.
        assertEquals(schoolserver.Reply.EXPIRED, snackbarText(a));
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void noNotificationsShowsTheErrorView() {
        signIn("109", "t");
        final NotificationActivity a = open();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("You have no notifications.", error.message.getText().toString());
        // The empty message comes with the retry button shown.
        assertEquals(View.VISIBLE, error.retry.getVisibility());
    }
}
