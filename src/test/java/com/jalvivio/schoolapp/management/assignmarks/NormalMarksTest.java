/*
 * Walks management's normal marks route. The options screen starts the exam list, an exam row
 * starts the teacher list with the exam id, and a teacher row starts that teacher's class
 * selection with condition "school". From there marks entry goes on as it would for that teacher.
 * Robolectric does not launch started activities, so next() reads each started intent and checks
 * its target, and the test builds the next activity from it. A second test empties the exam and
 * teacher tables and checks each list's error view.
 */
package com.jalvivio.schoolapp.management.assignmarks;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.MarksAssignOptionsActivity;
import com.jalvivio.schoolapp.management.assignmarks.examlist.ManagmentExamSelectActivity;
import com.jalvivio.schoolapp.management.assignmarks.teacherlist.ManagementTeacherListingActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static com.jalvivio.schoolapp.management.ManagementMarksViews.rowTexts;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.rows;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NormalMarksTest extends AppTestCase {

    /**
     * Takes the next started intent off the opener's queue and fails unless it targets the
     * expected class.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Clicks the first row whose joined text starts with the given text. There is no wait after
     * the click: callers read the started intent straight away.
     */
    private static void tapRow(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (shown(row).startsWith(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + rowTexts(list));
    }

    @Test
    public void managementPicksAnExamAndATeacherAndGoesOnToTheTeachersClasses() {
        signIn("105", "s");
        MarksAssignOptionsActivity options = Robolectric.buildActivity(MarksAssignOptionsActivity.class).setup().get();
        options.findViewById(R.id.card_normal_entry).performClick();
        ManagmentExamSelectActivity exams = Robolectric.buildActivity(ManagmentExamSelectActivity.class, next(options, ManagmentExamSelectActivity.class)).setup().get();
        RecyclerView examList = exams.findViewById(R.id.recyclerview);
        // The exam list fills after its fetch, and this data has three exams.
        waitFor(() -> examList.getAdapter().getItemCount() == 3);
        tapRow(examList, "Final Examination");

        Intent toTeachers = next(exams, ManagementTeacherListingActivity.class);
        // Final Examination carries exam id "3" into the teacher list.
        assertEquals("3", toTeachers.getStringExtra("exam_id"));
        ManagementTeacherListingActivity teachers = Robolectric.buildActivity(ManagementTeacherListingActivity.class, toTeachers).setup().get();
        RecyclerView teacherList = teachers.findViewById(R.id.recyclerview);
        waitFor(() -> teacherList.getAdapter().getItemCount() > 0);
        // The list puts a one-letter header row before each group of names, and headers count as
        // rows. For example "K" comes before the two names that start with K.
        assertEquals(Arrays.asList("B", "Binod Lama | Social Studies Teacher", "K", "Kamala Devi Joshi | Nepali Teacher",
                "Krishna Bahadur Rai | Mathematics Teacher", "S", "Sunita Karki | English Teacher", "Suresh Kumar Yadav | Science Teacher"),
                rowTexts(teacherList));

        ((EditText) teachers.findViewById(R.id.et_query)).setText("su");
        // Typing "su" filters without a wait. Only the two matching names and their "S" header are
        // left.
        assertEquals(Arrays.asList("S", "Sunita Karki | English Teacher", "Suresh Kumar Yadav | Science Teacher"), rowTexts(teacherList));
        tapRow(teacherList, "Sunita Karki");

        Intent toClasses = next(teachers, ClassSelectActivity.class);
        // The class screen receives condition "school", teacher_id "106", and the exam id and name
        // picked earlier.
        assertEquals("school", toClasses.getStringExtra("condition"));
        assertEquals("106", toClasses.getStringExtra("teacher_id"));
        assertEquals("3", toClasses.getStringExtra("exam_id"));
        assertEquals("Final Examination", toClasses.getStringExtra("exam_name"));

        // Marks entry goes on as for that teacher: the teacher's classes and subjects of the exam.
        ClassSelectActivity classes = Robolectric.buildActivity(ClassSelectActivity.class, toClasses).setup().get();
        RecyclerView classList = classes.findViewById(R.id.recyclerview);
        // The class list shows four rows for this teacher and exam.
        waitFor(() -> classList.getAdapter().getItemCount() == 4);
        // The subject request sends the chosen teacher's id as staffid, together with the exam as
        // examtypeid.
        assertEquals("106", server.requests("examtypewisesubject").get(0).field("staffid"));
        assertEquals("3", server.requests("examtypewisesubject").get(0).field("examtypeid"));
    }

    @Test
    public void noExamsAndNoTeachersShowTheirErrorViews() {
        signIn("105", "s");
        // Removes indices 2, 1 and 0 in that order, so each removal leaves the lower indices in
        // place and the table ends up empty.
        server.db().table("examtypes").remove(2);
        server.db().table("examtypes").remove(1);
        server.db().table("examtypes").remove(0);
        ManagmentExamSelectActivity exams = Robolectric.buildActivity(ManagmentExamSelectActivity.class, new Intent()).setup().get();
        CustomErrorView examError = exams.findViewById(R.id.error_view);
        waitFor(() -> examError.getVisibility() == View.VISIBLE);
        assertEquals("No Exams Found | Try Again", shown(examError));

        // Only staff rows with stafftype "teacher" are removed, which leaves the teacher list with
        // nothing to show.
        for (com.google.gson.JsonObject st : server.db().where("staff", "stafftype", "teacher")) server.db().remove("staff", st);
        ManagementTeacherListingActivity teachers = Robolectric.buildActivity(ManagementTeacherListingActivity.class, new Intent()).setup().get();
        CustomErrorView teacherError = teachers.findViewById(R.id.error_view);
        waitFor(() -> teacherError.getVisibility() == View.VISIBLE);
        assertEquals("No teachers found. | Try Again", shown(teacherError));
    }
}
