/*
 * Walks the parent feedback flow: the landing with its history list, sending to the school,
 * picking a teacher from a searchable list, sending to that teacher, and seeing both in the
 * history. Screens that the landing or the selector start are built by the test from their
 * recorded intents. The landing is opened a second time at the end so it loads the new history. A
 * second test strips every teacher from the fixture to check the selector's empty state.
 */
package com.jalvivio.schoolapp.rating;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.rating.landing.RatingSelectActivity;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.TeachersFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherActivity;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends SharedTestCase {

    private RatingSelectActivity openLanding() {
        // Builds a new landing through the full setup each time, so the second call fetches the
        // history again.
        ActivityController<RatingSelectActivity> c = Robolectric.buildActivity(RatingSelectActivity.class,
                new Intent(context, RatingSelectActivity.class)).setup();
        return c.get();
    }

    private static RecyclerView history(RatingSelectActivity a) {
        // The history list sits inside the view pager, so it is looked up from the pager view.
        return (RecyclerView) a.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
    }

    private void send(android.app.Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_feedback)).setText(text);
        tap(a.findViewById(R.id.btn_send));
    }

    @Test
    public void parentSendsFeedbackToTheSchoolAndToATeacherAndSeesBothInTheHistory() {
        // Deletes this user's earlier feedback from the fixture, so the history starts empty and
        // exactly two records exist at the end.
        for (com.google.gson.JsonObject sent : server.db().where("feedbacks", "userid", "101")) server.db().remove("feedbacks", sent);
        signIn("101", "p");
        final RatingSelectActivity landing = openLanding();
        final CustomErrorView none = landing.findViewById(R.id.error_view);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("You have not sent any feedback yet.", none.message.getText().toString());

        tap(landing.findViewById(R.id.card_feedback_school));
        Intent toSchool = shadowOf(landing).getNextStartedActivity();
        SchoolFeedbackActivity school = Robolectric.buildActivity(SchoolFeedbackActivity.class, toSchool).setup().get();
        send(school, "");
        assertEquals("Please enter your feedback.", dialogMessage());
        send(school, "More sports periods, please.");
        waitFor(() -> "Thank you! Your feedback has been sent.".equals(dialogMessage()));

        tap(landing.findViewById(R.id.card_feedback_teacher));
        Intent toTeachers = shadowOf(landing).getNextStartedActivity();
        final SelectTeacherActivity select = Robolectric.buildActivity(SelectTeacherActivity.class, toTeachers).setup().get();
        final RecyclerView rv = select.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        // The count is the five teacher rows plus three letter headers.
        assertEquals(8, rv.getAdapter().getItemCount()); // five teachers under B, K, S
        ((EditText) select.findViewById(R.id.et_query)).setText("kam");
        // Filtering by "kam" leaves one header and one teacher, so row 1 is the match.
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(row(rv, 1));
        Intent toTeacher = shadowOf(select).getNextStartedActivity();
        // The selector passes the chosen teacher's id and name to the feedback screen as extras.
        assertEquals("4", toTeacher.getStringExtra("id"));
        assertEquals("Kamala Joshi", toTeacher.getStringExtra("name"));

        TeachersFeedbackActivity teacher = Robolectric.buildActivity(TeachersFeedbackActivity.class, toTeacher).setup().get();
        assertEquals("Kamala Joshi", text(teacher, R.id.tv_staff_name));
        send(teacher, "");
        // The two screens word their empty-feedback message differently, so each one is asserted
        // separately.
        assertEquals("Please enter a feedback", dialogMessage());
        send(teacher, "Thank you for the essay practice.");
        waitFor(() -> "Thank you! Your feedback has been sent.".equals(dialogMessage()));

        List<JsonObject> kept = server.db().where("feedbacks", "userid", "101");
        assertEquals(2, kept.size());
        // The records are kept in send order: the school feedback first, then the teacher feedback
        // with receiver id 4. The key spellings are those of the server's records.
        assertEquals("school", kept.get(0).get("recievertype").getAsString());
        assertEquals("parent", kept.get(0).get("sendertype").getAsString());
        assertEquals("4", kept.get(1).get("recieverid").getAsString());

        final RatingSelectActivity again = openLanding();
        waitFor(() -> history(again).getVisibility() == View.VISIBLE && history(again).getAdapter().getItemCount() == 2);
        // Newly sent feedback is listed with status Pending.
        assertEquals("Pending", rowText(history(again), 0, R.id.tv_status));
    }

    @Test
    public void noTeachersShowsTheErrorView() {
        signIn("101", "p");
        // Empty teachings and no staff typed as teacher leave the selector nothing to list.
        server.db().root.add("teachings", new com.google.gson.JsonArray());
        server.db().where("staff", "stafftype", "teacher").forEach(t -> t.addProperty("stafftype", "staff"));
        final SelectTeacherActivity a = Robolectric.buildActivity(SelectTeacherActivity.class, new Intent(context, SelectTeacherActivity.class)).setup().get();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No teachers found.", error.message.getText().toString());
    }
}
