/*
 * Tests how a management user publishes notices, from choosing the receivers to the stored notice
 * and who sees it. The receiver screen sets a role and an optional class and section, then passes
 * them by intent to the teacher or parent selection screen or straight to the publish form. The
 * selection screens turn the ticked people into an "idcollection" extra, and the publish form
 * checks its fields and saves the notice. The first test then signs in as two teachers to check
 * which notice each one sees first. Each later screen is built from the intent the one before it
 * started.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.noticepublish.noticeforparent.NoticeForParentSelectActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.management.noticepublish.tspfornotice.TSPBottomFilter;
import com.jalvivio.schoolapp.management.noticepublish.tspfornotice.TSPForNoticeActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticePublishFlowTest extends SharedTestCase {

    /**
     * Running the main looper after setSelection lets the spinner's selection listener run before
     * the next assertion.
     */
    private static void pick(CustomSpinnerWithLabel s, int position) {
        s.spinner.setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Walks the whole flow for one teacher: role Teacher, class Five A, clear all ticks, tick one
     * teacher, fill the form, publish, then check the stored notice and what two teachers see.
     */
    @Test
    public void managementPublishesToOneTeacherOfAClassAndOnlyTheySeeIt() {
        signIn("105", "s");
        final NoticeReceiverSelectionActivity sel = Robolectric.buildActivity(NoticeReceiverSelectionActivity.class,
                new Intent(context, NoticeReceiverSelectionActivity.class)).setup().get();
        final CustomSpinnerWithLabel audience = sel.findViewById(R.id.spinner_audience);
        final CustomSpinnerWithLabel classes = sel.findViewById(R.id.spinner_class);
        waitFor(() -> audience.spinner.getCount() == 6 && classes.spinner.getCount() == 5); // All + 5 roles; placeholder + 4
        // The class spinner stays hidden until a role that needs a class is picked.
        assertEquals(View.GONE, classes.getVisibility());
        pick(audience, 2); // Teacher
        assertEquals(View.VISIBLE, classes.getVisibility());
        pick(classes, 1);
        assertEquals("Notice will be sent to all the teachers of class Five A", text(sel, R.id.tv_detail));
        tap(sel.findViewById(R.id.tv_continue));
        // Continue leads to the teacher selection screen, and its intent is reused to build that
        // screen.
        Intent toTeachers = shadowOf(sel).getNextStartedActivity();
        assertEquals(TSPForNoticeActivity.class.getName(), toTeachers.getComponent().getClassName());

        final TSPForNoticeActivity tsp = Robolectric.buildActivity(TSPForNoticeActivity.class, toTeachers).setup().get();
        final RecyclerView rv = tsp.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        // Five teachers are listed for Five A, and row 3 is the one tapped below.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("Sunita Karki", rowText(rv, 3, R.id.tv_name));
        tap(tsp.findViewById(R.id.img_context));
        TSPBottomFilter sheet = (TSPBottomFilter) tsp.getSupportFragmentManager().getFragments().get(0);
        // Unselect all clears every tick, so the send count reads "(0)" and sending is refused
        // with a dialog.
        tap(sheet.getView().findViewById(R.id.layout_unselect_all));
        assertEquals("(0)", text(tsp, R.id.tv_send_count));
        tap(tsp.findViewById(R.id.transition_container));
        assertEquals("Please select atleast one receiver", dialogMessage());
        tap(row(rv, 3));
        assertEquals("(1)", text(tsp, R.id.tv_send_count));
        tap(tsp.findViewById(R.id.transition_container));
        Intent toPublish = shadowOf(tsp).getNextStartedActivity();
        // Ticking only row 3 gives a collection holding just "106", with no commas around it.
        assertEquals("106", toPublish.getStringExtra("idcollection"));

        NoticePublishActivity pub = Robolectric.buildActivity(NoticePublishActivity.class, toPublish).setup().get();
        // Each save checks the title first and then the description, so each error shows only
        // after the earlier field is filled.
        tap(pub.findViewById(R.id.card_save));
        assertEquals("Please enter your title", dialogMessage());
        ((EditText) pub.findViewById(R.id.et_title)).setText("Lab duty");
        tap(pub.findViewById(R.id.card_save));
        assertEquals("Please enter your description", dialogMessage());
        ((EditText) pub.findViewById(R.id.et_description)).setText("Please supervise the science lab on Friday.");
        tap(pub.findViewById(R.id.card_save));
        waitFor(() -> "Notice has been published.".equals(dialogMessage()));

        List<JsonObject> kept = server.db().where("notices", "noticetitle", "Lab duty");
        assertEquals(1, kept.size());
        // The notice is stored with role 2 and "106" as its teacher list.
        assertEquals("2", kept.get(0).get("roleid").getAsString());
        assertEquals("106", kept.get(0).get("teachers").getAsString());

        // Teacher 106 sees the new notice first, while teacher 109 sees a different notice first,
        // so it did not reach 109.
        assertEquals("Lab duty", firstNoticeTitle("106", "t"));
        assertEquals("Dashain Vacation", firstNoticeTitle("109", "t"));
    }

    /**
     * Picking a class under Teacher and then switching back to All must not carry that class and
     * section into the publish intent.
     */
    @Test
    public void switchingBackToAllDropsTheClassSectionPickedForTeachers() {
        signIn("105", "s");
        final NoticeReceiverSelectionActivity sel = Robolectric.buildActivity(NoticeReceiverSelectionActivity.class,
                new Intent(context, NoticeReceiverSelectionActivity.class)).setup().get();
        final CustomSpinnerWithLabel audience = sel.findViewById(R.id.spinner_audience);
        final CustomSpinnerWithLabel classes = sel.findViewById(R.id.spinner_class);
        waitFor(() -> audience.spinner.getCount() == 6 && classes.spinner.getCount() == 5);
        pick(audience, 2); // Teacher
        pick(classes, 1); // Five A
        pick(audience, 0); // All
        assertEquals("Notice will be sent to everyone associated with the organization.", text(sel, R.id.tv_detail));
        tap(sel.findViewById(R.id.tv_continue));
        Intent toPublish = shadowOf(sel).getNextStartedActivity();
        assertEquals(NoticePublishActivity.class.getName(), toPublish.getComponent().getClassName());
        // Class and section are sent as empty strings and the role as "All", not the values picked
        // earlier.
        assertEquals("", toPublish.getStringExtra("classid"));
        assertEquals("", toPublish.getStringExtra("sectionid"));
        assertEquals("All", toPublish.getStringExtra("roleid"));
    }

    @Test
    public void aTeacherNoticeWithNobodyLeftOutGoesToEveryTeacherListed() {
        signIn("105", "s");
        Intent intent = new Intent(context, TSPForNoticeActivity.class)
                .putExtra("classid", "1").putExtra("sectionid", "1").putExtra("roleid", "2").putExtra("rolename", "Teacher");
        final TSPForNoticeActivity tsp = Robolectric.buildActivity(TSPForNoticeActivity.class, intent).setup().get();
        final RecyclerView rv = tsp.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(rv, 3).findViewById(R.id.img_tick).getVisibility());
        tap(tsp.findViewById(R.id.transition_container));
        // five teachers of Five A by name; Binod Lama and Suresh Yadav have no sign-in (no user id)
        assertEquals(",109,108,106,", shadowOf(tsp).getNextStartedActivity().getStringExtra("idcollection"));
    }

    /**
     * Signs in as another user, so the session stays changed for any step after the call. Returns
     * the title in the first row of that user's notice list.
     */
    private String firstNoticeTitle(String userid, String type) {
        signIn(userid, type);
        final NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class, new Intent(context, NoticeActivity.class)).setup().get();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        return rowText(rv, 0, R.id.tv_title);
    }

    @Test
    public void studentsOfAClassSectionAllGoToThePublishForm() {
        signIn("105", "s");
        Intent intent = new Intent(context, NoticeForParentSelectActivity.class)
                .putExtra("classid", "1").putExtra("sectionid", "1").putExtra("roleid", "3").putExtra("rolename", "Parent");
        final NoticeForParentSelectActivity a = Robolectric.buildActivity(NoticeForParentSelectActivity.class, intent).setup().get();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals(4, rv.getAdapter().getItemCount());
        tap(a.findViewById(R.id.transition_container));
        Intent toPublish = shadowOf(a).getNextStartedActivity();
        // The parent screen joins ids with plain commas and no commas at the ends, unlike the
        // teacher screen's ",109,108,106,".
        assertEquals("1,2,3,4", toPublish.getStringExtra("idcollection"));
        assertEquals("Parent", toPublish.getStringExtra("rolename"));
    }
}
