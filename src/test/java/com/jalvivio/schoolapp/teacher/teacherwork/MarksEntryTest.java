/*
 * Tests of the teacher's marks entry flow: ExamSelectActivity, then ClassSelectActivity, then
 * MarksAssignActivity, whose pager has one page per student with theory marks typed on a keypad
 * dialog, then MarksReportActivity, which saves and verifies. Each screen is built by Robolectric
 * from the intent the previous screen started, so the tests follow the real hand-off between them.
 * Other tests cover the keypad's checks, a leading decimal point, an exam with no full marks set,
 * and a verified subject that opens VerifiedMarksheetActivity.
 */
package com.jalvivio.schoolapp.teacher.teacherwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.VerifiedMarksheetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static schoolserver.Db.s;

public class MarksEntryTest extends TeacherWorkTestCase {

    /**
     * Clicks the row and returns the intent of the activity that the click started.
     */
    private static Intent clickRow(Activity a, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Exam "position" of the list, then the teacher's class/subject "row" of it: the marks entry's intent. */
    private Intent openClass(int exam, int row) {
        ExamSelectActivity exams = Robolectric.buildActivity(ExamSelectActivity.class).setup().get();
        RecyclerView examList = exams.findViewById(R.id.recyclerview);
        // The seed has three exams.
        waitFor(() -> examList.getAdapter().getItemCount() == 3);
        Intent toClasses = clickRow(exams, examList, exam);
        ClassSelectActivity classes = Robolectric.buildActivity(ClassSelectActivity.class, toClasses).setup().get();
        RecyclerView classList = classes.findViewById(R.id.recyclerview);
        // The teacher has four class and subject rows.
        waitFor(() -> classList.getAdapter().getItemCount() == 4);
        return clickRow(classes, classList, row);
    }

    /** The page of the student whose name it shows. */
    private static View page(ViewPager pager, String name) {
        // Only pages the pager has already created are searched, so a student far from the current
        // page cannot be found yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i);
            if (((TextView) p.findViewById(R.id.tv_student_ma)).getText().toString().equals(name)) return p;
        }
        // Fails the test when no created page shows that name.
        throw new AssertionError("no page for " + name);
    }

    /** Types the keys on the open marks keypad (1-9, ".", 0, Del, OK as shown) and answers the dialog. */
    private static Dialog keys(String... labels) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView pad = d.findViewById(R.id.recylerview);
        for (String label : labels) {
            // Digits 1 to 9 sit at positions 0 to 8, "." at 9, "0" at 10 and OK at 12; "5" maps to
            // 4, and a label with no mapping, such as "Del", throws NumberFormatException.
            int position = "OK".equals(label) ? 12 : ".".equals(label) ? 9 : "0".equals(label) ? 10 : Integer.parseInt(label) - 1;
            // Scrolls first so the key's holder is bound before it is looked up.
            pad.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // the dialog's next frame
            TextView key = (TextView) pad.findViewHolderForAdapterPosition(position).itemView;
            // Guards the position mapping by failing if that position shows a different label.
            assertEquals(label, key.getText().toString());
            key.performClick();
        }
        return d;
    }

    private static void enter(ViewPager pager, String name, String... labels) {
        // Clicking the theory field opens the keypad.
        page(pager, name).findViewById(R.id.et_theory_marks).performClick();
        keys(labels);
        // OK is pressed in a separate call, after the digits.
        keys("OK");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // on to the next student
    }

    @Test
    public void marksAreEnteredPerStudentReportedSavedAndVerified() {
        signInTeacher();
        Intent toMarks = openClass(1, 0);                   // Second Terminal, Five A English
        // Exam row 1 carries exam id 2.
        assertEquals("2", toMarks.getStringExtra("exam_id"));
        MarksAssignActivity marks = Robolectric.buildActivity(MarksAssignActivity.class, toMarks).setup().get();
        ViewPager pager = marks.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter().getCount() == 4);
        // The full marks shown must end with 100.
        assertTrue(((TextView) marks.findViewById(R.id.tv_tfm)).getText().toString().endsWith("100"));

        enter(pager, "Aarav Shrestha", "8", "5");
        // After OK, the pager has moved from the first student to the second.
        assertEquals(1, pager.getCurrentItem());
        enter(pager, "Anisha Thapa", "3", "2");
        assertEquals("32", ((EditText) page(pager, "Anisha Thapa").findViewById(R.id.et_theory_marks)).getText().toString());
        // Marks Rohan absent instead of typing marks for him.
        page(pager, "Rohan Khadka").findViewById(R.id.img_attendance_status).performClick();   // absent
        // Moving to the fourth page creates it, so enter can find Srijana's page.
        pager.setCurrentItem(3);
        waitFor(() -> true);
        enter(pager, "Srijana Magar", "9", "1");

        marks.findViewById(R.id.card_save).performClick();
        Intent toReport = shadowOf(marks).getNextStartedActivityForResult().intent;
        MarksReportActivity report = Robolectric.buildActivity(MarksReportActivity.class, toReport).setup().get();
        waitFor(() -> true);
        String shown = texts(report.findViewById(R.id.recyclerview));
        // The report lists the present students from the highest mark down with their positions:
        // 91, 85, then 32.
        assertTrue(shown, shown.contains("1|Srijana Magar|91.0|2|Aarav Shrestha|85.0|3|Anisha Thapa|32.0|"));
        RecyclerView cards = report.findViewById(R.id.recyclerview);
        cards.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        shown = texts(cards.findViewHolderForAdapterPosition(1).itemView);
        // Two passed (91 and 85), one failed (32), and one was absent.
        assertEquals("Passed: |2|Failed: |1|Absent: |1|", shown);

        report.findViewById(R.id.card_save).performClick();
        waitFor(() -> dialogMessage().equals("Grades has been assigned successfully."));
        // The saved sheet is read back by exam type, class, section and subject.
        JsonObject kept = server.db().one("marks", "examtypeid", "2", "classid", "1", "sectionid", "1", "subjectid", "1");
        JsonArray students = kept.getAsJsonArray("students");
        // The first student's mark is stored as "85.0".
        assertEquals("85.0", s(students.get(0).getAsJsonObject(), "obtaintmarks"));
        // Index 2 is the third student, Rohan, who was marked absent.
        assertEquals("N", s(students.get(2).getAsJsonObject(), "ispresent"));
        // Saving leaves the status at P; verifying changes it to V on this same object.
        assertEquals("P", s(kept, "status"));
        clickDialog(R.id.btn_ok);                             // then the verify question
        clickDialog(R.id.btn_ok);
        waitFor(() -> dialogMessage().equals("Grades has been verified successfully"));
        assertEquals("V", s(kept, "status"));
    }

    /** Second Terminal, Five A English: the keypad of Aarav's theory marks; the pager of students. */
    private ViewPager openAaravsTheoryKeypad() {
        signInTeacher();
        // Exam row 1 and class row 0 give Second Terminal, Five A English.
        MarksAssignActivity marks = Robolectric.buildActivity(MarksAssignActivity.class, openClass(1, 0)).setup().get();
        ViewPager pager = marks.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter().getCount() == 4);
        // Clicking the theory field opens the keypad on Aarav's page.
        page(pager, "Aarav Shrestha").findViewById(R.id.et_theory_marks).performClick();
        return pager;
    }

    @Test
    public void theKeypadRefusesMarksAboveFullMarksAndNoMarks() {
        ViewPager pager = openAaravsTheoryKeypad();
        // Pressing OK with nothing typed.
        Dialog d = keys("OK");
        assertEquals("Please enter obtained marks.", ((TextView) d.findViewById(R.id.tv_error)).getText().toString());
        // Typing 101 exceeds the full marks of 100.
        keys("1", "0", "1", "OK");
        assertEquals("Entered marks is greater than full marks!", ((TextView) d.findViewById(R.id.tv_error)).getText().toString());
        // The dialog stays open, and the pager stays on the first student.
        assertTrue(d.isShowing());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aLeadingPointOnTheKeypadIsTakenAsZero() {
        ViewPager pager = openAaravsTheoryKeypad();
        // A lone "." is accepted as zero and closes the dialog.
        Dialog d = keys(".", "OK");                              // taken as 0 marks
        assertTrue(!d.isShowing());
        // The text is parsed as a float, so a zero written as 0 or with decimals both pass.
        assertEquals(0f, Float.parseFloat(((EditText) page(pager, "Aarav Shrestha").findViewById(R.id.et_theory_marks)).getText().toString()), 0f);
    }

    @Test
    public void anExamWithoutFullMarksShowsThatTheyAreNotSet() {
        signInTeacher();
        // Exam row 2 has no full marks set.
        MarksAssignActivity marks = Robolectric.buildActivity(MarksAssignActivity.class, openClass(2, 0)).setup().get();   // Final Examination
        View error = marks.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(texts(error), texts(error).contains("Pass marks and full marks has not been set to this exam yet."));
    }

    @Test
    public void aVerifiedSubjectOpensItsReport() {
        signInTeacher();
        JsonObject m = new JsonObject();
        m.addProperty("batchid", "1");
        m.addProperty("examtypeid", "1");
        m.addProperty("classid", "1");
        m.addProperty("sectionid", "2");
        m.addProperty("subjectid", "1");
        m.addProperty("status", "V");
        JsonArray st = new JsonArray();
        // Students 5 and 6, both present, with marks of 72 and 38.
        for (String[] r : new String[][]{{"5", "Y", "72"}, {"6", "Y", "38"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("studentid", r[0]);
            o.addProperty("ispresent", r[1]);
            o.addProperty("obtaintmarks", Double.parseDouble(r[2]));
            st.add(o);
        }
        m.add("students", st);
        server.db().insert("marks", "markmasterid", m);
        // The sheet for this subject is verified, so clicking its row starts the verified report
        // instead of the marks entry.
        Intent next = openClass(0, 1);                                  // Five B English: verified
        assertEquals(VerifiedMarksheetActivity.class.getName(), next.getComponent().getClassName());
        VerifiedMarksheetActivity report = Robolectric.buildActivity(VerifiedMarksheetActivity.class, next).setup().get();
        RecyclerView cards = report.findViewById(R.id.recyclerview);
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        // 72 counts as a pass and 38 as a fail, and no student is absent.
        assertTrue(texts(cards), texts(cards).contains("Passed: |1|Failed: |1|Absent: |0|"));
    }
}
