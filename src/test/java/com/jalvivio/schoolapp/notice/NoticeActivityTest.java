/*
 * Checks the notice list and its detail screen through the test server for three kinds of
 * signed-in user. open() starts the list and openLoaded() waits until it shows. A parent sees only
 * the notices meant for them, newest first, and can follow one to its detail and image viewer. A
 * management user sees all four and can start publishing. An empty notice table and a stale token
 * each end on the error view.
 */
package com.jalvivio.schoolapp.notice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.imageviewer.ImageViewerActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeActivityTest extends SharedTestCase {

    private NoticeActivity open() {
        return Robolectric.buildActivity(NoticeActivity.class, new Intent(context, NoticeActivity.class)).setup().get();
    }

    private NoticeActivity openLoaded() {
        final NoticeActivity a = open();
        // Waiting for the list to become visible lets callers read its rows right away.
        waitFor(() -> a.findViewById(R.id.recyclerview).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void parentSeesTheirNoticesNewestFirstAndOpensOneWithItsImage() {
        signIn("101", "p"); // a parent of class Five A
        // Giving notice 2 a file makes its detail screen show an image.
        server.db().where("notices", "noticeid", "2").get(0).addProperty("file", "uploads/meeting.png");
        NoticeActivity a = openLoaded();
        RecyclerView rv = a.findViewById(R.id.recyclerview);

        // The add icon is hidden for a parent.
        assertEquals(View.GONE, a.findViewById(R.id.add_icon).getVisibility());
        assertEquals(3, rv.getAdapter().getItemCount()); // not the teachers' staff meeting
        // Index 0 is the newest of the parent's three notices and index 2 the oldest.
        assertEquals("Dashain Vacation", rowText(rv, 0, R.id.tv_title));
        assertEquals("Parent-Teacher Meeting", rowText(rv, 2, R.id.tv_title));

        // Tapping row 2 starts the detail screen, which is built from that intent and must show
        // the same title and publish date.
        tap(row(rv, 2));
        Intent detail = shadowOf(a).getNextStartedActivity();
        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        assertEquals("Parent-Teacher Meeting", text(d, R.id.tv_title));
        assertEquals("Published on: 2081-04-05", text(d, R.id.tv_posted_time));
        assertEquals(View.VISIBLE, d.findViewById(R.id.img_notice).getVisibility());

        tap(d.findViewById(R.id.img_notice));
        Intent viewer = shadowOf(d).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The file path reaches the viewer unchanged as the url extra. The viewer is then built
        // with that intent to check that it starts.
        assertEquals("uploads/meeting.png", viewer.getStringExtra("url"));
        Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup();
    }

    @Test
    public void managementSeesAllAndTheAddIconOpensPublishing() {
        signIn("105", "s");
        NoticeActivity a = openLoaded();
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        tap(a.findViewById(R.id.add_icon));
        assertEquals(NoticeReceiverSelectionActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noNoticesShowsTheEmptyMessage() {
        signIn("107", "r");
        // Replacing the notices array with an empty one leaves the server nothing to return.
        server.db().root.add("notices", new com.google.gson.JsonArray());
        final NoticeActivity a = open();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No notices has been issues yet.", error.message.getText().toString());
    }

    @Test
    public void anExpiredSessionShowsTheServersMessage() {
        signIn("107", "r");
        // A stale ApiToken makes the server reject the request, and the screen shows the server's
        // own expiry text.
        pref(com.jalvivio.schoolapp.utils.SharedKeys.ApiToken, "stale");
        final NoticeActivity a = open();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(schoolserver.Reply.EXPIRED, error.message.getText().toString());
    }
}
