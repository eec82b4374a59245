/*
 * Tests of checking a homework and of its report screen in edit mode. The item helper turns a
 * seeded homework row into the TeacherHomeworkObject that CheckHomeworkActivity and
 * HomeworkReportActivity read from the "obj" extra, with the working date under "date". The first
 * test ticks students through the options sheet, saves, and then verifies. The second shows that a
 * verified check refuses another save and leaves its stored students untouched. The third edits
 * the homework detail and reads the change back from the stored row.
 */
package com.jalvivio.schoolapp.teacher.teacherwork;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options.CheckHomeworkOptions;
import com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport.HomeworkReportActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static schoolserver.Db.s;

public class CheckHomeworkTest extends TeacherWorkTestCase {

    /**
     * Ids and the submission date come from the homework row, while the batch and the class,
     * section and subject names are fixed to the seeded Five A English.
     */
    private TeacherHomeworkObject item(JsonObject hw) {
        TeacherHomeworkObject o = new TeacherHomeworkObject();
        o.setHomeworkmasterid(s(hw, "homeworkmasterid"));
        o.setBatchid("1");
        o.setClassid(s(hw, "classid"));
        o.setSectionid(s(hw, "sectionid"));
        o.setSubjectid(s(hw, "subjectid"));
        o.setClassname("Five");
        o.setSectionname("A");
        o.setSubjectname("English");
        o.setHomeworksubmissiondatebs(s(hw, "homeworksubmissiondate"));
        return o;
    }

    private Intent intent(Class<?> screen, JsonObject hw, String date) {
        // The homework goes under "obj" and the working date under "date".
        return new Intent(context, screen).putExtra("obj", item(hw)).putExtra("date", date);
    }

    @Test
    public void tickedStudentsAreSavedThenTheCheckIsVerified() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        JsonObject hw = homework("1", "1", "1", "2083-08-30", today);
        CheckHomeworkActivity a = Robolectric.buildActivity(CheckHomeworkActivity.class, intent(CheckHomeworkActivity.class, hw, today)).setup().get();
        RecyclerView grid = a.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // The grid must begin with Aarav Shrestha followed by 1.
        assertTrue(texts(grid), texts(grid).startsWith("Aarav Shrestha|1|"));

        // select all through the options sheet, then untick the second student
        a.findViewById(R.id.img_context).performClick();
        // Once it is shown, the options sheet is the activity's only fragment.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 1);
        CheckHomeworkOptions options = (CheckHomeworkOptions) a.getSupportFragmentManager().getFragments().get(0);
        options.getView().findViewById(R.id.layout_select_all).performClick();
        // The condition is already true, so this only gives pending work a chance to run before
        // the next click.
        waitFor(() -> true);
        // Clicking position 1 unticks the second student, which leaves three ticked.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        a.findViewById(R.id.tv_save).performClick();
        waitFor(() -> dialogMessage().equals("Homework has been checked"));

        // The check is read back by homeworkmasterid; the verify assertion below reads this same
        // object, so it sees the change only if the server updates this row in place.
        JsonObject check = server.db().one("homeworkchecks", "homeworkmasterid", s(hw, "homeworkmasterid"));
        JsonArray ticks = check.getAsJsonArray("students");
        // There is one entry per student, whether ticked or not.
        assertEquals(4, ticks.size());
        assertEquals("Y", s(ticks.get(0).getAsJsonObject(), "checkstatus"));
        assertEquals("N", s(ticks.get(1).getAsJsonObject(), "checkstatus"));
        // Saving alone leaves the check unverified.
        assertEquals("N", s(check, "isverified"));

        clickDialog(R.id.btn_ok);              // then the verify question
        // Confirming the question sends the verify request.
        clickDialog(R.id.btn_ok);
        waitFor(() -> dialogMessage().equals("Homework has been verified."));
        assertEquals("Y", s(check, "isverified"));
        clickDialog(R.id.btn_ok);
        // The last OK closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aVerifiedCheckCannotBeSavedAgain() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        // Given and due today.
        JsonObject hw = homework("1", "1", "1", today, today);
        JsonObject check = new JsonObject();
        check.addProperty("homeworkmasterid", s(hw, "homeworkmasterid"));
        check.addProperty("isverified", "Y");
        check.add("students", new JsonArray());
        // A verified check with an empty students list is seeded before the screen opens.
        server.db().insert("homeworkchecks", "homeworkcheckmasterid", check);
        CheckHomeworkActivity a = Robolectric.buildActivity(CheckHomeworkActivity.class, intent(CheckHomeworkActivity.class, hw, today)).setup().get();
        RecyclerView grid = a.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        a.findViewById(R.id.tv_save).performClick();
        waitFor(() -> dialogMessage().equals("This homework has already been verified."));
        // The seeded students list is still empty, so the refused save wrote nothing.
        assertEquals(0, check.getAsJsonArray("students").size());
    }

    @Test
    public void theReportInEditModeUpdatesTheHomework() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        JsonObject hw = homework("1", "1", "1", today, today);
        HomeworkReportActivity a = Robolectric.buildActivity(HomeworkReportActivity.class,
                intent(HomeworkReportActivity.class, hw, today).putExtra("condition", "edit")).setup().get();
        EditText detail = a.findViewById(R.id.et_hw_detail);
        // The field is filled from the seeded homework's detail.
        waitFor(() -> detail.getText().toString().equals("Write an essay on your village."));
        assertEquals("Neat handwriting", ((EditText) a.findViewById(R.id.et_remarks)).getText().toString());
        detail.setText("Write a letter to a friend.");
        a.findViewById(R.id.tv_update).performClick();
        waitFor(() -> dialogMessage().equals("Your homework has been updated."));
        // hw is the stored row itself, so the update is visible on it directly.
        assertEquals("Write a letter to a friend.", s(hw, "homeworkdetail"));
    }
}
