/*
 * Tests the management home tab's attendance and accounting summary cards outside the home list.
 * Each test inflates one card layout into a bare activity, binds the matching summary view to it,
 * and reads the card's text once the asserted text appears. The attendance test seeds today's
 * attendance through takenToday and binds a second time so the card re-reads the data. The
 * accounting test checks the amounts, then empties the bills table and binds again to reach the
 * unavailable state. The test methods share the activity field, so card must run before anything
 * that uses it.
 */
package com.jalvivio.schoolapp.management.home;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity;
import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryView;
import com.jalvivio.schoolapp.management.home.managementaccountsummary.ManagementAccountingSummaryView;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The home tab's attendance and accounting cards, each shown in a plain activity as the home list shows it. */
public class HomeCardsTest extends ManagementTestCase {

    /**
     * Set by card on each call; setupViews and nextStarted both need this same activity to host
     * the card and record the screens it launches.
     */
    private AppCompatActivity activity;

    /**
     * Inflates with attachToRoot false and then adds the row, so the content frame supplies its
     * layout params the way a list parent would. Each call builds a fresh activity and replaces
     * the field.
     */
    private View card(int layout) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        View row = LayoutInflater.from(activity).inflate(layout, root, false);
        root.addView(row);
        return row;
    }

    /**
     * Casts without checking, so an id that is not a TextView fails with a ClassCastException and
     * not an assertion error.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Stores one attendance day for a class and section, with one student per status. Student ids
     * are the positions counted from 1, so ("P","A") gives student 1 present and student 2 absent.
     */
    private void takenToday(String classid, String sectionid, String... statuses) {
        JsonObject day = new JsonObject();
        day.addProperty("batchid", "1");
        day.addProperty("classid", classid);
        day.addProperty("sectionid", sectionid);
        // The card only counts days dated today, so the date must be today's Nepali date and not a
        // fixed one.
        day.addProperty("attendancedatebs", DateRoundOff.getTodayNepaliDate());
        // Saved as unverified, which shows that the card counts attendance that has not been
        // verified yet.
        day.addProperty("isverified", "N");
        JsonArray students = new JsonArray();
        for (int i = 0; i < statuses.length; i++) {
            JsonObject st = new JsonObject();
            st.addProperty("studentid", String.valueOf(i + 1));
            st.addProperty("status", statuses[i]);
            students.add(st);
        }
        day.add("students", students);
        server.db().insert("studentattendance", "attendancemasterid", day);
    }

    /**
     * First binds with no attendance stored, then seeds two sections and binds again to check the
     * totals, the legend rows and the two links.
     */
    @Test
    public void todaysAttendanceCardOpensTheAttendanceScreens() {
        signInManagement();
        View row = card(R.layout.row_attendance_management_summary);
        new ManagementAttendanceSummaryView(row).setupViews(activity);
        waitFor(() -> text(row, R.id.tv_status).equals("Attendance has not been taken today."));

        // Two sections of four students give eight in total, seven present and one absent.
        takenToday("1", "1", "P", "P", "A", "P");
        takenToday("2", "1", "P", "P", "P", "P");
        // A new summary view on the same row loads again; the first bind never sees the rows added
        // after it.
        new ManagementAttendanceSummaryView(row).setupViews(activity);
        waitFor(() -> text(row, R.id.tv_status).equals("Attendance is available"));
        // 7 of 8 present is 87.5, shown as 87%, and 1 of 8 absent is 12.5, shown as 12%, so the
        // card drops the fraction and does not round.
        assertEquals("87%", text(row, R.id.tv_attendance_percent));
        assertEquals("8", text(row, R.id.tv_total_students));
        RecyclerView legend = row.findViewById(R.id.recyclerview);
        waitFor(() -> legend.getChildCount() == 2);
        assertEquals(Arrays.asList("Present", "7", "87%"), texts(legend.getChildAt(0)));
        assertEquals(Arrays.asList("Absent", "1", "12%"), texts(legend.getChildAt(1)));

        // The card body and the button open different screens: the class-wise listing and the
        // screen for taking attendance.
        row.findViewById(R.id.card_view_all).performClick();
        assertEquals(AttendanceClassListingActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        row.findViewById(R.id.btn_attendance).performClick();
        assertEquals(ClassListingActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /**
     * The waited text only needs to start with "Accounts summary", so whatever follows it in the
     * heading is not checked.
     */
    @Test
    public void accountingCardShowsBilledCollectedAndRemaining() {
        signInManagement();
        View row = card(R.layout.row_management_accounting_summary);
        new ManagementAccountingSummaryView(row).setupViews(activity);
        waitFor(() -> text(row, R.id.tv_status).startsWith("Accounts summary"));
        // Remaining is billed minus collected: 79300 - 36300 = 43000.
        assertEquals("79300", text(row, R.id.tv_total_amount));
        assertEquals("36300", text(row, R.id.tv_collection));
        assertEquals("43000", text(row, R.id.tv_remaining));
        assertEquals("Remaining Amount(CR)", text(row, R.id.tv_remaining_caption));

        while (server.db().table("bills").size() > 0) server.db().table("bills").remove(0);
        // Binds again after every bill row is removed, so with no bills the card shows the
        // unavailable message and not zero amounts.
        new ManagementAccountingSummaryView(row).setupViews(activity);
        waitFor(() -> text(row, R.id.tv_status).equals("Summary not available"));
    }
}
