/*
 * Robolectric tests of the teacher's feedback screen, run as a signed-in class teacher against the
 * test server, whose recorded requests they inspect. One test checks that the list shows the
 * single seeded feedback and that the request names the teaching-staff receiver type. The other
 * empties the feedback table, then checks the empty message and that retry sends a second request.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.TeacherScreens;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class TeacherFeedbacksActivityTest extends TeacherScreens {

    @Test
    public void listsTheFeedbacksSentToThisTeacher() {
        signInClassTeacher();
        Activity a = Robolectric.buildActivity(TeacherFeedbacksActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        List<View> rows = rows(a, list);
        assertEquals(1, rows.size());
        assertEquals(true, texts(rows.get(0)).contains("Thank you for the extra English reading sessions."));
        // Checks the first recorded request rather than the list, so it covers which receivers
        // were asked for; the field name is spelled as the request carries it.
        assertEquals("teachingstaff", server.requests("feedbackreportmanagement").get(0).field("recievertype"));
    }

    @Test
    public void noFeedbackAndRetry() {
        signInClassTeacher();
        // Replacing feedbacks with an empty JsonArray before the activity starts leaves nothing to
        // return, which is what brings up the error view.
        server.db().root.add("feedbacks", new com.google.gson.JsonArray());
        Activity a = Robolectric.buildActivity(TeacherFeedbacksActivity.class).setup().get();
        CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No feedbacks found.", error.message.getText().toString());
        click(error.retry);
        // A count of 2 shows that retry sent a fresh request, and the error view must be visible
        // again because the table is still empty.
        waitFor(() -> server.requests("feedbackreportmanagement").size() == 2 && error.getVisibility() == View.VISIBLE);
    }
}
