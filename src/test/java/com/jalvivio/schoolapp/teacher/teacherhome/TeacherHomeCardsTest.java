/*
 * Puts TeacherHomeFragmentAdapter into a bare RecyclerView inside a TeacherFragmentHost, bypassing
 * its fragment, and checks the attendance card and the routine request. The callback given to the
 * adapter stores the verified flag it is called with, so the test can see which attendance path a
 * button click chose.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherFragmentHost;
import com.jalvivio.schoolapp.teacher.TeacherScreens;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.Req;

import static org.junit.Assert.assertEquals;

/** The card list variant of the teacher home (TeacherHomeFragmentAdapter), shown in a plain list. */
public class TeacherHomeCardsTest extends TeacherScreens {

    @Test
    public void aClassTeachersCardsAskForTodaysAttendanceAndTheWeek() {
        signInClassTeacher();
        Activity host = Robolectric.buildActivity(TeacherFragmentHost.class).setup().get();
        // A one-element array lets the lambda write to it; null means the callback was never
        // called.
        final Boolean[] opened = {null};
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new TeacherHomeFragmentAdapter(host, verified -> opened[0] = verified));
        host.setContentView(list);
        assertEquals(5, list.getAdapter().getItemCount());
        layout(host);
        // Scrolling to the last of the five positions and laying out again binds the lower cards,
        // including the attendance card, which the first layout may not have bound.
        list.scrollToPosition(4);
        layout(host);

        TeacherAttendanceView card = null;
        // Finds the attendance card among the bound children by holder type, not by adapter
        // position.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof TeacherAttendanceView) card = (TeacherAttendanceView) h;
        }
        // Effectively final copy, so the lambdas below can use it.
        TeacherAttendanceView attendance = card;
        waitFor(() -> ((TextView) attendance.itemView.findViewById(R.id.tv_attendance_status)).getText().toString()
                .equals("ATTENDANCE NOT TAKEN"));
        assertEquals("Five(A)", ((TextView) attendance.itemView.findViewById(R.id.tv_total_students)).getText().toString());
        click(attendance.itemView.findViewById(R.id.btn_attendance));
        // FALSE means the adapter reported today's attendance as not verified.
        assertEquals(Boolean.FALSE, opened[0]);
        // The routine row asks for today's periods; Saturday falls back to Sunday.
        String today = new String[]{"Sunday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Sunday"}
                // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so index 0 is only padding;
                // a Tuesday (3) picks "Tuesday".
                [java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)];
        waitFor(() -> {
            // Only a request for today without a classid counts, so a routine request filtered by
            // class would not satisfy it.
            for (Req r : server.requests("classroutine")) if (r.field("weekday").equals(today) && !r.has("classid")) return true;
            return false;
        });
    }
}
