/*
 * Tests the management screen for received feedback: a pager with a school feedback tab and a
 * teacher feedback tab, each backed by a list fragment. Both fragments load when the activity
 * opens, and each load is a request to the feedbackreportmanagement endpoint. On the teacher tab
 * the static filter icon opens a bottom sheet, and each option sends a new request with a status
 * code and changes the caption over the list. The tests count these requests by position, so
 * request order matters: school load, teacher load, then one request for each filter or retry.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.ForSchoolFeedbackFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter.FeedbackListFilterFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.jalvivio.schoolapp.management.ManagementMarksViews.rowTexts;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.rows;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReceivedFeedbackActivityTest extends AppTestCase {

    /**
     * Builds and sets up the activity, which creates both tab fragments and starts their first
     * loads.
     */
    private ReceivedFeedbackActivity open() {
        return Robolectric.buildActivity(ReceivedFeedbackActivity.class).setup().get();
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager and fails with
     * an AssertionError when there is none.
     */
    private static <T extends Fragment> T fragment(ReceivedFeedbackActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Both tab fragments keep their list under the same id.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void showsTheFeedbacksForTheSchoolAndForTeachers() {
        signIn("105", "s");
        ReceivedFeedbackActivity a = open();
        RecyclerView school = list(fragment(a, ForSchoolFeedbackFragment.class));
        RecyclerView teachers = list(fragment(a, ForTeachersFeedbackFragment.class));
        // Two school feedbacks and three teacher feedbacks are seeded.
        waitFor(() -> school.getAdapter().getItemCount() == 2 && teachers.getAdapter().getItemCount() == 3);

        List<String> schoolRows = rowTexts(school);
        assertTrue(schoolRows.get(0), schoolRows.get(0).startsWith("Prakriti Gurung | The library could stay open"));
        assertTrue(schoolRows.get(1), schoolRows.get(1).contains("Please start the school bus from Naikap"));
        // Opening the screen sends exactly one request for school feedback.
        assertEquals(1, server.requests("feedbackreportmanagement").stream().filter(r -> r.field("recievertype").equals("school")).count());

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The filter icon is a static field on the activity and becomes visible once the teacher
        // tab is current.
        assertEquals(View.VISIBLE, ReceivedFeedbackActivity.img_filter.getVisibility());
        List<String> teacherRows = rowTexts(teachers);
        assertTrue(teacherRows.get(0), teacherRows.get(0).contains("For: Kamala Devi Joshi | Could we have more Nepali essay practice? | 2081-05-07 | No Action"));
    }

    @Test
    public void eachFilterShowsOnlyItsTeachersFeedbacks() {
        signIn("105", "s");
        ReceivedFeedbackActivity a = open();
        ForTeachersFeedbackFragment f = fragment(a, ForTeachersFeedbackFragment.class);
        waitFor(() -> list(f).getAdapter().getItemCount() == 3);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);

        // Each entry holds the option label, the status code expected in the request, the caption,
        // and the one row text expected, where null means all three rows.
        String[][] filters = {
                {"Approved", "Y", "All approved feedbacks", "Thank you for the extra English reading sessions."},
                {"Declined", "R", "All declined feedbacks", "Mathematics homework is too long on Fridays."},
                {"No Action", "P", "No actions taken for these feedbacks", "Could we have more Nepali essay practice?"},
                {"All", "", "All feedbacks for teachers", null}};
        for (int i = 0; i < filters.length; i++) {
            String[] filter = filters[i];
            ReceivedFeedbackActivity.img_filter.performClick();
            waitFor(() -> true);
            FeedbackListFilterFragment sheet = fragment(a, FeedbackListFilterFragment.class);
            List<View> options = rows(sheet.getView().findViewById(R.id.recyclerview));
            View option = null;
            // Finds the option by its label followed by " |". If none matches, option stays null
            // and the click below throws.
            for (View o : options) if (shown(o).startsWith(filter[0] + " |")) option = o;
            option.performClick();
            // Two requests come before the loop (the school and teacher loads), so filter i sends
            // request i+2. For example, the first filter is request index 2 and the total then
            // reaches 3.
            int sent = i + 2;
            waitFor(() -> server.requests("feedbackreportmanagement").size() == sent + 1 && f.getView().findViewById(R.id.loader).getVisibility() == View.GONE);

            assertEquals(filter[1], server.requests("feedbackreportmanagement").get(sent).field("currentstatus"));
            assertEquals(filter[2], ((TextView) f.getView().findViewById(R.id.tv_current_filter)).getText().toString());
            List<String> shownRows = rowTexts(list(f));
            // "All" sends an empty status and brings back all three teacher feedbacks.
            if (filter[3] == null) {
                assertEquals(3, shownRows.size());
            } else {
                assertEquals(1, shownRows.size());
                assertTrue(shownRows.get(0), shownRows.get(0).contains(filter[3]));
            }
        }
    }

    @Test
    public void aFilterPickedInNepaliStillFiltersTheTeachersFeedbacks() {
        signIn("105", "s");
        pref(SharedKeys.SelectedLanguage, "nepali");
        ReceivedFeedbackActivity a = open();
        ForTeachersFeedbackFragment f = fragment(a, ForTeachersFeedbackFragment.class);
        waitFor(() -> list(f).getAdapter().getItemCount() == 3);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        ReceivedFeedbackActivity.img_filter.performClick();
        waitFor(() -> true);
        rows(fragment(a, FeedbackListFilterFragment.class).getView().findViewById(R.id.recyclerview)).get(1).performClick(); // Approved
        // The caption changes right after the click, before the filtered request finishes.
        assertEquals(NepaliLanguage.allApprovedFeedbacks, ((TextView) f.getView().findViewById(R.id.tv_current_filter)).getText().toString());
        waitFor(() -> server.requests("feedbackreportmanagement").size() == 3 && f.getView().findViewById(R.id.loader).getVisibility() == View.GONE);
        // The request still carries the status code "Y" under Nepali, so only the labels change
        // and not the codes.
        assertEquals("Y", server.requests("feedbackreportmanagement").get(2).field("currentstatus"));
        List<String> shownRows = rowTexts(list(f));
        assertEquals(1, shownRows.size());
        assertTrue(shownRows.get(0), shownRows.get(0).contains("Thank you for the extra English reading sessions."));
    }

    @Test
    public void noFeedbacksAndAServerErrorShowTheErrorViewWithRetry() {
        signIn("105", "s");
        // Removing the first two feedback rows leaves the school tab with nothing to show.
        server.db().table("feedbacks").remove(0);
        server.db().table("feedbacks").remove(0);
        ReceivedFeedbackActivity a = open();
        ForSchoolFeedbackFragment f = fragment(a, ForSchoolFeedbackFragment.class);
        CustomErrorView error = f.getView().findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No feedbacks found. | Try Again", shown(error));

        // Ends the session that matches the stored token, so the next request fails because the
        // session has expired.
        server.endSession(SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ApiToken, ""));
        error.retry.performClick();
        // The retry is request 3, after the two first loads.
        waitFor(() -> server.requests("feedbackreportmanagement").size() == 3 && error.getVisibility() == View.VISIBLE);
        assertTrue(shown(error), shown(error).startsWith("Your session has expired."));
    }
}
