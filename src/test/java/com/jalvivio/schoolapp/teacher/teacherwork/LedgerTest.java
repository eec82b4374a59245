/*
 * Tests of the ledger for a teacher (TeacherLedgerFragment) and for management (LedgerFragment).
 * marks seeds the saved marks of exam 2 for Five A, one subject per call. choose selects a spinner
 * entry once it is loaded and visible. ledgerShown builds the LedgerActivity the fragment started
 * and returns the HTML it loaded into its WebView. The assertions match whole table rows of that
 * HTML, so the column order and the cell formatting are part of what is checked.
 */
package com.jalvivio.schoolapp.teacher.teacherwork;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.ledger.LedgerFragment;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.teacher.teacherledger.TeacherLedgerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LedgerTest extends TeacherWorkTestCase {

    /** Saved marks of exam 2 (Second Terminal) for Five A: theory marks by student id, "A" for absent. */
    private void marks(String subjectid, String... perStudent) {
        // Every seeded sheet has batch 1, exam type 2, class 1, section 1 and status V; only
        // subjectid varies.
        JsonObject m = new JsonObject();
        for (String[] kv : new String[][]{{"batchid", "1"}, {"examtypeid", "2"}, {"classid", "1"}, {"sectionid", "1"}, {"subjectid", subjectid}, {"status", "V"}}) {
            m.addProperty(kv[0], kv[1]);
        }
        JsonArray st = new JsonArray();
        for (int i = 0; i < perStudent.length; i++) {
            JsonObject o = new JsonObject();
            // Student ids follow argument order, starting at 1.
            o.addProperty("studentid", String.valueOf(i + 1));
            o.addProperty("ispresent", perStudent[i].equals("A") ? "N" : "Y");
            // An absent student gets no obtaintmarks field at all; a present one gets the mark as
            // a number, so "85" is stored as 85.0.
            if (!perStudent[i].equals("A")) o.addProperty("obtaintmarks", Double.parseDouble(perStudent[i]));
            st.add(o);
        }
        m.add("students", st);
        server.db().insert("marks", "markmasterid", m);
    }

    private static void choose(Spinner spinner, int position) {
        // Waits until the spinner has an item at that position and is visible.
        waitFor(() -> spinner.getAdapter().getCount() > position && spinner.getVisibility() == View.VISIBLE);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // the next layout reports the selection
    }

    private String ledgerShown(Host host) {
        // This consumes the started activity, so each call takes the next one.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LedgerActivity.class.getName(), next.getComponent().getClassName());
        LedgerActivity ledger = Robolectric.buildActivity(LedgerActivity.class, next).setup().get();
        // The page is the HTML that the activity passed to loadDataWithBaseURL.
        return shadowOf((WebView) ledger.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theTeachersLedgerIsBuiltFromTheSavedMarks() {
        signInTeacher();
        // Four students: 85, 32, absent and 91 in subject 1, and 60, 70, absent and 55 in subject
        // 2.
        marks("1", "85", "32", "A", "91");
        marks("2", "60", "70", "A", "55");
        Host host = host(new TeacherLedgerFragment());
        View root = host.findViewById(R.id.container);
        choose(root.findViewById(R.id.selectExaminationspinner), 2);         // Second Terminal Examination
        Spinner grades = root.findViewById(R.id.selectClassSpinner);
        choose(grades, 1);
        assertEquals("Five (A)", grades.getSelectedItem().toString());
        root.findViewById(R.id.generateledgerbtn).performClick();
        waitFor(() -> server.requests("getteacherresultpublish").size() == 1 && shadowOf(host).peekNextStartedActivity() != null);
        String page = ledgerShown(host);
        assertTrue(page, page.contains("<h3>Second Terminal Examination - Five A</h3>"));
        // Aarav scores 85 + 60 = 145 and passes; the three dashes fill subject columns that have
        // no marks.
        assertTrue(page, page.contains("<td>1</td><td>Aarav Shrestha</td><td>85</td><td>60</td><td>-</td><td>-</td><td>-</td><td>145</td><td>Pass</td>"));
        // The total is 32 + 70 = 102, yet the result is Fail, so the total alone does not decide
        // the result.
        assertTrue(page, page.contains("<td>Anisha Thapa</td><td>32</td><td>70</td><td>-</td><td>-</td><td>-</td><td>102</td><td>Fail</td>"));
        // Absent in both subjects shows Abs, counts as 0 in the total, and fails.
        assertTrue(page, page.contains("<td>Rohan Khadka</td><td>Abs</td><td>Abs</td><td>-</td><td>-</td><td>-</td><td>0</td><td>Fail</td>"));
    }

    @Test
    public void managementChoosesClassAndSectionAndAnExamWithoutMarksSaysSo() {
        // Signs in as 105 with role s; the batch id is then set directly in preferences.
        signIn("105", "s");
        pref(com.jalvivio.schoolapp.utils.SharedKeys.BatchId, "1");
        marks("1", "85", "32", "A", "91");
        Host host = host(new LedgerFragment());
        View root = host.findViewById(R.id.container);
        choose(root.findViewById(R.id.selectExaminationspinner), 2);
        choose(root.findViewById(R.id.selectClassSpinner), 1);               // Five
        choose(root.findViewById(R.id.selectSectionSpinner), 1);             // A
        root.findViewById(R.id.generateledgerbtn).performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The class is sent by its name in classtxt.
        assertEquals("Five", server.requests("getresultledger").get(0).field("classtxt"));
        // Student 4's mark of 91 appears in the management ledger too.
        assertTrue(ledgerShown(host).contains("<td>4</td><td>Srijana Magar</td><td>91</td>"));

        choose(root.findViewById(R.id.selectExaminationspinner), 3);         // Final: nothing saved
        choose(root.findViewById(R.id.selectClassSpinner), 1);
        choose(root.findViewById(R.id.selectSectionSpinner), 1);
        root.findViewById(R.id.generateledgerbtn).performClick();
        // The exam has no saved marks, so a dialog is shown instead of a ledger.
        waitFor(() -> dialogMessage().equals("No marks have been entered for this exam yet."));
    }
}
