/*
 * Checks the management attendance summary: the class list for the current day, a day picked
 * through the date picker, and the student list a class row opens. It also checks how a server
 * failure and a retry are shown. It relies on ManagementTestCase for the signed-in management
 * user, the date-picker answer and the text collection, and on its tall screen so every row is
 * laid out.
 */
package com.jalvivio.schoolapp.management.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity;
import com.jalvivio.schoolapp.management.home.attendancestudentlistings.AttendanceStudentListingsActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AttendanceClassListingActivityTest extends ManagementTestCase {

    @Test
    public void classesOfAPickedDayOpenTheirStudents() {
        signInManagement();
        AttendanceClassListingActivity a = Robolectric.buildActivity(AttendanceClassListingActivity.class, new Intent()).setup().get();
        CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // nothing taken today
        assertEquals("Attendance has not been taken on this date.", error.message.getText().toString());

        a.findViewById(R.id.layout_filter).performClick();
        // pickDate must come straight after the filter click, because it answers the activity that
        // click started for a result.
        pickDate(a, 2081, 5, 3);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Four class rows for the picked day. The percentage is the share of students present:
        // Five B has one of two present, which gives 50%.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 4);
        List<String> first = texts(list.getChildAt(0));
        // containsAll lets other texts in the row pass, such as counts or labels.
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("Five A", "100%")));
        List<String> second = texts(list.getChildAt(1));
        assertTrue(second.toString(), second.containsAll(java.util.Arrays.asList("Five B", "50%")));

        list.getChildAt(1).performClick();
        Intent opened = nextStarted(a);
        // The picked day goes on to the student list as a year-month-day string.
        assertEquals("2081-05-03", opened.getStringExtra("date"));
        AttendanceStudentListingsActivity s = Robolectric.buildActivity(AttendanceStudentListingsActivity.class, opened).setup().get();
        RecyclerView students = s.findViewById(R.id.recyclerview);
        waitFor(() -> students.getChildCount() == 2);
        assertEquals("Five B Students", ((android.widget.TextView) s.findViewById(R.id.app_bar_title)).getText().toString());
        assertEquals(java.util.Arrays.asList("Nabin Tamang", "Roll no. 1", "Present"), texts(students.getChildAt(0)));
        assertEquals(java.util.Arrays.asList("Puja Sharma", "Roll no. 2", "Absent"), texts(students.getChildAt(1)));
        // The batch id "1" comes from the BatchId preference that signInManagement sets.
        assertEquals("1", server.requests("attendacewithstudentlist").get(0).field("batchid"));
    }

    @Test
    public void serverErrorShowsItsMessageAndRetryAsksAgain() {
        // Every summary request throws, and the error view must show the exception's message.
        server.on("attendacesummaryclasswise", req -> {
            throw new IllegalStateException("database offline");
        });
        signInManagement();
        AttendanceClassListingActivity a = Robolectric.buildActivity(AttendanceClassListingActivity.class, new Intent()).setup().get();
        CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(error.message.getText().toString(), error.message.getText().toString().contains("database offline"));
        assertEquals(View.VISIBLE, error.retry.getVisibility());
        error.retry.performClick();
        // Retry sends a second summary request, so the count reaches 2.
        waitFor(() -> server.requests("attendacesummaryclasswise").size() == 2);
    }
}
