/*
 * Tests of TeacherHomeworkFragment in the shared Host: the day grid of today's homework, the two
 * pager tabs for homework created and homework due, opening the checker from a grid row, the
 * server's no-data message, and a server error with retry. Homework rows are seeded with
 * homework(), taking class, section and subject ids and then the given and due dates, as the test
 * comments show.
 */
package com.jalvivio.schoolapp.teacher.teacherwork;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeworkTabTest extends TeacherWorkTestCase {

    @Test
    public void dayGridAndTabsListTheTeachersHomeworkAndAnItemOpensTheChecker() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        homework("1", "1", "1", today, today);          // given and due today
        homework("2", "1", "6", "2083-08-28", today);   // due today, given earlier
        Host host = host(new TeacherHomeworkFragment());
        final View root = host.findViewById(R.id.container);
        final RecyclerView grid = root.findViewById(R.id.recyclerview);
        // Both homework items are due today and fill the grid; at least two homeworkcreated
        // requests must also have gone out before the first one is inspected.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && server.requests("homeworkcreated").size() >= 2);

        assertEquals(today, ((android.widget.TextView) root.findViewById(R.id.tv_selected_date)).getText().toString());
        String shown = texts(grid);
        // Five A English shows 0/4 for its four students, since no check is saved.
        assertTrue(shown, shown.contains("Five (A)|English|0/4|"));
        assertTrue(shown, shown.contains("Six (A)|English|"));
        // The first homeworkcreated request is sent with homeworkstatus create.
        assertEquals("create", server.requests("homeworkcreated").get(0).field("homeworkstatus"));

        // created today: one; due today: two
        ViewPager pager = root.findViewById(R.id.viewpager);
        // Both pager pages must be created before their lists are read.
        waitFor(() -> pager.getChildCount() == 2);
        RecyclerView created = pager.getChildAt(0).findViewById(R.id.recyclerview);
        RecyclerView toCheck = pager.getChildAt(1).findViewById(R.id.recyclerview);
        // Only the first homework was given today, while both are due today.
        waitFor(() -> created.getAdapter().getItemCount() == 1 && toCheck.getAdapter().getItemCount() == 2);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckHomeworkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(today, next.getStringExtra("date"));
        // The extra carries the clicked row's homework, whose classid is 1.
        assertEquals("1", ((TeacherHomeworkObject) next.getSerializableExtra("obj")).getClassid());
    }

    @Test
    public void aDayWithoutHomeworkShowsTheServersNoDataMessage() {
        signInTeacher();
        Host host = host(new TeacherHomeworkFragment());
        final View error = host.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // The message names today's date.
        assertTrue(texts(error), texts(error).contains("No homework to check on " + DateRoundOff.getTodayNepaliDate() + "."));
    }

    @Test
    public void aServerErrorIsShownWithRetry() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        com.google.gson.JsonObject hw = homework("1", "1", "1", today, today);
        com.google.gson.JsonObject broken = new com.google.gson.JsonObject();   // a check row the server cannot read
        broken.addProperty("homeworkmasterid", schoolserver.Db.s(hw, "homeworkmasterid"));
        // A check row holding only the homeworkmasterid makes the summary request fail.
        server.db().insert("homeworkchecks", "homeworkcheckmasterid", broken);
        Host host = host(new TeacherHomeworkFragment());
        final View error = host.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(texts(error), texts(error).contains("Server error in homeworkchecksummary"));
        // For a server error, the retry button is visible.
        assertEquals(View.VISIBLE, ((com.jalvivio.schoolapp.utils.customviews.CustomErrorView) error).retry.getVisibility());
    }
}
