/*
 * Tests the parent home fragment, a list of cards: greeting and quote (0), events (1), attendance
 * (2), notices (3) and homework (4). showHome waits until the notices list is visible, the quote
 * has loaded and today's attendance status is set, then lays the list out. Before showing home,
 * the tests add a homework or quotation row dated today to the server's tables. They then check
 * the card texts and which activity each card's button starts.
 */
package com.jalvivio.schoolapp.parent.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.parent.FragmentHost;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.attendance.AttendanceParentDetailActivity;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.HomeworkDetailActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ParentHomeTest extends ParentTestCase {

    /**
     * Set by showHome and read by card and opened, so showHome must run first.
     */
    private ParentHomeFragment home;

    private View card(int position) {
        return row(home.recyclerview, position);
    }

    /**
     * Taps the view and returns the class name of the activity it started; if nothing started,
     * next is null and this throws.
     */
    private String opened(View tap) {
        click(tap);
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private void showHome() {
        home = FragmentHost.show(new ParentHomeFragment());
        // The views are found before the wait, so the lambda keeps checking the same card views
        // while they load.
        final RecyclerView notices = card(3).findViewById(R.id.recycler_notice);
        final TextView quote = card(0).findViewById(R.id.tv_quote);
        final TextView today = card(2).findViewById(R.id.tv_today_attendance_status);
        // The quote contains "loading" while its request is pending.
        waitFor(() -> notices.getVisibility() == View.VISIBLE && !quote.getText().toString().contains("loading")
                && today.getText().length() > 0);
        // A final layout binds the rows filled by the replies.
        layout(home.recyclerview);
    }

    @Test
    public void homeShowsGreetingAttendanceNoticesAndTodaysHomeworkAndOpensTheirScreens() {
        signInParent();
        JsonObject hw = new JsonObject();
        // Builds a homework for the selected class and section, given and due today, so the
        // homework card has a row for today.
        for (String[] kv : new String[][]{{"homeworkmasterid", "9"}, {"batchid", "1"}, {"classid", "1"}, {"sectionid", "1"},
                {"subjectid", "3"}, {"staffid", "3"}, {"homeworkdate", DateRoundOff.getTodayNepaliDate()},
                {"homeworksubmissiondate", DateRoundOff.getTodayNepaliDate()}, {"homeworkdetail", "Exercise 5.1"}, {"remarks", ""}}) {
            hw.addProperty(kv[0], kv[1]);
        }
        // It is added before showHome so the first homework request finds it.
        server.db().table("homeworks").add(hw);
        showHome();

        assertEquals("Hello, Aarav Shrestha", text(card(0), R.id.hellouser));
        assertEquals("\"Think the best do the best and you will be the best of the best.\"", text(card(0), R.id.tv_quote));
        assertEquals(EventsActivity.class.getName(), opened(card(1).findViewById(R.id.card_view_detail)));

        // attendance: not taken today, Aarav present on the one day of this month so far
        assertEquals("Absent", text(card(2), R.id.tv_today_attendance_status));
        // One present day out of one day so far gives 100%.
        assertEquals("100%", text(card(2), R.id.tv_percent));
        RecyclerView labels = card(2).findViewById(R.id.recyclerview);
        assertEquals("Present|1 days|", texts(row(labels, 0)));
        // The home card asks for the summary with type "dashboard".
        assertEquals("dashboard", server.requests("attendacestudentssummary").get(0).field("type"));
        assertEquals(AttendanceParentDetailActivity.class.getName(), opened(card(2).findViewById(R.id.btn_view_all_attendance)));

        RecyclerView notices = card(3).findViewById(R.id.recycler_notice);
        assertTrue(notices.getAdapter().getItemCount() > 0);
        assertEquals(NoticeActivity.class.getName(), opened(card(3).findViewById(R.id.card_view_all)));

        RecyclerView homework = card(4).findViewById(R.id.recycler_homeworks);
        // The homework card can fill after the others, so it is waited on separately and laid out
        // again.
        waitFor(() -> homework.getVisibility() == View.VISIBLE);
        layout(home.recyclerview);
        View today = row(homework, 0);
        // Subject id 3 and staff id 3 show as names, with the teacher line prefixed by "- ".
        assertEquals("Mathematics|Exercise 5.1|- Krishna Bahadur Rai|", texts(today));
        click(today);
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(HomeworkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped homework reaches the detail screen as the serializable "obj" extra.
        assertTrue(detail.getSerializableExtra("obj") != null);
    }

    @Test
    public void todaysQuoteAndNoHomeworkToday() {
        signInParent();
        JsonObject q = new JsonObject();
        // A quotation scheduled for today replaces the default quote, and the card wraps it in
        // double quotes.
        q.addProperty("scheduledatebs", DateRoundOff.getTodayNepaliDate());
        q.addProperty("quotation", "Learning never exhausts the mind.");
        server.db().table("quotations").add(q);
        showHome();
        assertEquals("\"Learning never exhausts the mind.\"", text(card(0), R.id.tv_quote));
        final CustomErrorView none = card(4).findViewById(R.id.hw_error);
        // With no homework dated today, the homework card shows its own error view and icon.
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No homework has been given for this day.", none.message.getText().toString());
        assertEquals(R.drawable.ic_homework, shadowOf(none.image.getDrawable()).getCreatedFromResId());
    }

    /**
     * Searches under a card view rather than the whole activity, unlike the inherited text helper.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
