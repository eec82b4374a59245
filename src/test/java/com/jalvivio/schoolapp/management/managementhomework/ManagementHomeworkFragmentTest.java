/*
 * Tests the management homework list. It seeds four homeworks on two dates and starts on today's
 * date, where it finds none and shows an error view. It then picks a seeded date through the date
 * picker. The list groups that day's homework under class headers, and the test checks the
 * headers, the row order and the status field of the request sent for the picked date.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ManagementHomeworkFragmentTest extends ManagementTestCase {

    /**
     * Adds one homework row in batch 1 with a fixed submission date, so only class, section,
     * subject, staff, date and detail vary between calls.
     */
    private void given(String classid, String sectionid, String subjectid, String staffid, String date, String detail) {
        JsonObject hw = new JsonObject();
        hw.addProperty("batchid", "1");
        hw.addProperty("classid", classid);
        hw.addProperty("sectionid", sectionid);
        hw.addProperty("subjectid", subjectid);
        hw.addProperty("staffid", staffid);
        hw.addProperty("homeworkdate", date);
        hw.addProperty("homeworksubmissiondate", "2081-05-05");
        hw.addProperty("homeworkdetail", detail);
        server.db().insert("homeworks", "homeworkmasterid", hw);
    }

    @Test
    public void homeworkOfAPickedDayUnderClassHeaders() {
        // Three homeworks fall on 2081-05-03 and one on 2081-05-04, so the 05-04 entry must not
        // show for the picked day.
        given("2", "1", "9", "2", "2081-05-03", "Write an essay on your village.");
        given("1", "1", "2", "4", "2081-05-03", "Exercise 3.2, questions 1 to 5.");
        given("1", "1", "1", "2", "2081-05-03", "Learn the poem by heart.");
        given("1", "1", "3", "3", "2081-05-04", "Another day.");
        signInManagement();
        ManagementHomeworkFragment f = host(new ManagementHomeworkFragment());
        CustomErrorView error = f.getView().findViewById(R.id.error_view);
        // The first load uses today's date, where nothing is seeded, so the error view appears
        // with today's date in its message.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No homework found for " + com.jalvivio.schoolapp.utils.DateRoundOff.getTodayNepaliDate() + ".", error.message.getText().toString());
        assertEquals(R.drawable.ic_homework, (int) org.robolectric.Shadows.shadowOf(error.image.getDrawable()).getCreatedFromResId());

        // Tapping the current-date layout opens the picker; pickDate then sets 2081-05-03, which
        // starts a new load.
        f.getView().findViewById(R.id.layout_current).performClick();
        pickDate(f.getActivity(), 2081, 5, 3);
        RecyclerView list = f.getView().findViewById(R.id.recyclerview);
        // Five rows: a header for class 1 with its two homeworks, then a header for class 2 with
        // its one.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 5);
        assertEquals("2081-05-03", ((android.widget.TextView) f.getView().findViewById(R.id.tv_selected_date)).getText().toString());
        // Class 1 shows as "Class Five" and is listed before class 2 ("Class Six"), even though
        // class 2's homework was inserted first.
        assertEquals(Arrays.asList("Class Five"), texts(list.getChildAt(0)));
        assertEquals("English", texts(list.getChildAt(1)).get(1));
        assertEquals("Nepali", texts(list.getChildAt(2)).get(1));
        assertEquals(Arrays.asList("Class Six"), texts(list.getChildAt(3)));
        // A homework row shows section, subject name, teacher name and detail, in that order.
        assertEquals(Arrays.asList("Section A", "Science", "Sunita Karki", "Write an essay on your village."), texts(list.getChildAt(4)));
        // Request index 1 is the one for the picked date, after the first load for today.
        assertEquals("create", server.requests("homeworkcreated").get(1).field("homeworkstatus"));
    }
}
