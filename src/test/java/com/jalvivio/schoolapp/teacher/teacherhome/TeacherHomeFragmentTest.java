/*
 * Tests of TeacherHomeFragment2, shown through TeacherFragmentHost. They cover today's classes and
 * notices, taking today's attendance, the read-only path for a verified day, and the missing
 * attendance card for a teacher who is not a class teacher. Expected class counts come from the
 * seeded database through periodsOfTeacher2 rather than being fixed, so they follow the day the
 * test runs. The attendance test drives the full cycle: the home starts TeacherAttendanceActivity
 * for a result, the test works that activity, and then hands its result intent back to the host so
 * the home shows the returned summary.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import schoolserver.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeacherHomeFragmentTest extends TeacherScreens {

    /**
     * Indexed by Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday); index 0 is padding, and
     * Saturday maps to Sunday.
     */
    private static final String[] DAYS = {"Sunday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Sunday"};

    /** The periods teacher 2 takes on a day, as the seed holds them. */
    private int periodsOfTeacher2(String weekday) {
        int n = 0;
        // The seed keys routines by a three-letter upper-case weekday, so "Wednesday" becomes
        // "WED".
        for (JsonObject day : server.db().where("classroutines", "weekday", weekday.substring(0, 3).toUpperCase())) {
            // Counts the periods with staffid 2 across every class routine for that day; a day
            // with no routine gives 0.
            for (JsonElement p : day.getAsJsonArray("periods")) if ("2".equals(p.getAsJsonObject().get("staffid").getAsString())) n++;
        }
        return n;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysClassesNoticesAndTakesTodaysAttendance() {
        signInClassTeacher();
        TeacherHomeFragment2 home = TeacherFragmentHost.show(new TeacherHomeFragment2());
        Activity host = home.getActivity();
        String today = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)];

        RecyclerView classes = host.findViewById(R.id.recycler_today_class);
        RecyclerView notices = host.findViewById(R.id.recycler_notice);
        // All three are awaited together, so the assertions below run only once each part has
        // loaded.
        waitFor(() -> classes.getVisibility() == View.VISIBLE && notices.getVisibility() == View.VISIBLE
                && text(host, R.id.tv_attendance_status).length() > 0);
        // The first classroutine request must name today, using the same Saturday-to-Sunday
        // mapping as DAYS.
        assertEquals(today, server.requests("classroutine").get(0).field("weekday"));
        // One row per period that teacher 2 takes today.
        assertEquals(periodsOfTeacher2(today), rows(host, classes).size());
        assertTrue(texts(rows(host, classes).get(0)).contains("English"));
        assertTrue(rows(host, notices).size() > 0);
        assertEquals("Today's attendance has not been taken yet.", text(host, R.id.tv_attendance_status));

        // take it: the attendance screen returns its summary
        click(host.findViewById(R.id.btn_attendance));
        // The home opens the attendance screen for a result; the same intent is used to build that
        // screen and later to deliver its result.
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity take = Robolectric.buildActivity(TeacherAttendanceActivity.class, open).setup().get();
        // The seeded class has four students.
        waitFor(() -> ((RecyclerView) take.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4);
        // Clicking the first row marks that student absent, which leaves three of the four
        // present.
        rows(take, take.findViewById(R.id.recyclerview)).get(0).performClick(); // Aarav absent
        click(take.findViewById(R.id.tv_save));
        click(latestDialog().findViewById(R.id.btn_save_attendance));
        waitFor(() -> okMessage().equals("Attendance has been saved"));
        clickOk();
        // Cancelling the follow-up dialog leaves the attendance unverified.
        click(latestDialog().findViewById(R.id.btn_cancel)); // verify later
        // Passes the attendance screen's result intent to the host as if that screen had finished,
        // which is how the home receives the summary.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, shadowOf(take).getResultIntent());
        // Three present out of four gives 75%.
        assertEquals("75%", text(host, R.id.tv_attendance_percent));
        assertEquals("4", text(host, R.id.tv_total_students));

        // the week
        click(host.findViewById(R.id.tv_view_more));
        Intent week = shadowOf(host).getNextStartedActivity();
        // The routine detail screen is opened with today's weekday.
        assertEquals(today, week.getStringExtra("weekday"));
        Activity detail = Robolectric.buildActivity(TeacherRoutineDetailActivity.class, week).setup().get();
        layout(detail);
        waitFor(() -> {
            // The detail screen must send a Sunday classroutine request without a classid,
            // whatever day the test runs.
            for (Req r : server.requests("classroutine")) if (r.field("weekday").equals("Sunday") && !r.has("classid")) return true;
            return false;
        });
    }

    @Test
    public void aVerifiedDayOpensTheReadOnlyView() {
        signInClassTeacher();
        // Seeds an attendance for today's Nepali-calendar date that is already verified, with all
        // four students present, so the home shows 100% and treats the day as verified.
        server.db().insert("studentattendance", "attendancemasterid", JsonParser.parseString(
                "{\"batchid\":\"1\",\"classid\":\"1\",\"sectionid\":\"1\",\"isverified\":\"Y\",\"attendancedatebs\":\""
                        + DateRoundOff.getTodayNepaliDate() + "\",\"students\":[{\"studentid\":\"1\",\"status\":\"P\"},"
                        + "{\"studentid\":\"2\",\"status\":\"P\"},{\"studentid\":\"3\",\"status\":\"P\"},{\"studentid\":\"4\",\"status\":\"P\"}]}")
                .getAsJsonObject());
        TeacherHomeFragment2 home = TeacherFragmentHost.show(new TeacherHomeFragment2());
        Activity host = home.getActivity();
        waitFor(() -> text(host, R.id.tv_attendance_percent).equals("100%"));
        click(host.findViewById(R.id.btn_attendance));
        // Confirming the dialog opens ViewTeacherAttendanceActivity instead of the screen for
        // taking attendance.
        click(latestDialog().findViewById(R.id.btn_ok));
        assertEquals(ViewTeacherAttendanceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTeacherWhoIsNotAClassTeacherSeesNoAttendanceCard() {
        signIn("109", "t");
        // Overrides the stored class-teacher flag after sign-in.
        pref(SharedKeys.IsClassTeacher, "n");
        TeacherHomeFragment2 home = TeacherFragmentHost.show(new TeacherHomeFragment2());
        assertEquals(View.GONE, home.getActivity().findViewById(R.id.layout_attendance).getVisibility());
        // Either the class list or the routine error counts, so the test does not depend on what
        // the seed holds for this teacher today.
        waitFor(() -> home.getActivity().findViewById(R.id.recycler_today_class).getVisibility() == View.VISIBLE
                || home.getActivity().findViewById(R.id.error_class_routine).getVisibility() == View.VISIBLE);
        // No attendance summary request is sent for this teacher; the request name is spelled as
        // it is recorded.
        assertEquals(0, server.requests("attendacesummaryteacher").size());
    }
}
