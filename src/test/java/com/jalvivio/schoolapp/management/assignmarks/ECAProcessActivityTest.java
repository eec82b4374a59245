/*
 * Walks management through the ECA and portfolio marks flow. ECAProcessActivity shows one step
 * fragment at a time in eca_container: exam, type, title, then class. A class row opens a section
 * dialog, and a section starts ECAPortfolioMarksEntryActivity, which gives each student a pager
 * page with a grade field and a status. The helpers look up the current step's view again on every
 * call and let the looper run after each tap. The tests check the requests sent, what the server's
 * externalmarks table keeps after a save, and that a reopened sheet shows the saved grades. They
 * also cover an empty class, a type with no titles and an expired session.
 */
package com.jalvivio.schoolapp.management.assignmarks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.jalvivio.schoolapp.management.ManagementMarksViews.rows;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ECAProcessActivityTest extends AppTestCase {

    /**
     * Set by pickUpToClassList, or directly in the no-titles test. step(), stepList() and tap()
     * all read through it, so it must be built before they are called.
     */
    private ECAProcessActivity process;

    /** The step fragment now shown. */
    private View step() {
        // Looked up on every call and not cached, because Next puts a new fragment in
        // eca_container. A kept view would belong to the step before.
        Fragment f = process.getSupportFragmentManager().findFragmentById(R.id.eca_container);
        return f.getView();
    }

    private RecyclerView stepList() {
        return step().findViewById(R.id.recyclerview);
    }

    private void tapRow(RecyclerView list, String text) {
        // Matches on the start of the row's joined visible text, so "Five" matches a row reading
        // "Five | ...". The first match wins. If nothing matches, the test fails with the whole
        // list's text.
        for (View row : rows(list)) {
            if (shown(row).startsWith(text)) {
                row.performClick();
                // Lets queued looper work run, such as the next step or a dialog, before the
                // caller reads the screen.
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(text + " not in " + shown(list));
    }

    private void tap(int id) {
        step().findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Management picks the exam, the type and the title, and waits for the class list. */
    private void pickUpToClassList(String exam, int typeLayout, String title) {
        signIn("105", "s");
        process = Robolectric.buildActivity(ECAProcessActivity.class, new Intent()).setup().get();
        // The exam step is ready once its list holds three rows. Tapping earlier would find no
        // row.
        waitFor(() -> stepList().getAdapter().getItemCount() == 3);
        tapRow(stepList(), exam);
        tap(R.id.tv_next);
        tap(typeLayout);
        tap(R.id.tv_next);
        // Titles are fetched after the type is chosen, so this waits until the list is shown and
        // has rows.
        waitFor(() -> stepList() != null && stepList().getVisibility() == View.VISIBLE && stepList().getAdapter().getItemCount() > 0);
        tapRow(stepList(), title);
        tap(R.id.tv_next);
        // The class step is known by having no Next button and three class rows.
        waitFor(() -> step().findViewById(R.id.tv_next) == null && stepList().getAdapter().getItemCount() == 3);
    }

    /** Picks class Five, then section A in the dialog, and opens the entry screen it starts. */
    private ECAPortfolioMarksEntryActivity openFiveA() {
        tapRow(stepList(), "Five");
        // The section chooser is a dialog with its own list, so it is read through ShadowDialog
        // once it is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recylerview) != null);
        Dialog sections = ShadowDialog.getLatestDialog();
        tapRow(sections.findViewById(R.id.recylerview), "A");
        // The section tap starts the entry screen, which Robolectric does not launch. The intent
        // is read here, and entry builds the activity from it.
        Intent started = shadowOf(process).getNextStartedActivity();
        assertEquals(ECAPortfolioMarksEntryActivity.class.getName(), started.getComponent().getClassName());
        return entry(started);
    }

    private ECAPortfolioMarksEntryActivity entry(Intent intent) {
        ECAPortfolioMarksEntryActivity a = Robolectric.buildActivity(ECAPortfolioMarksEntryActivity.class, intent).setup().get();
        // The loader turns GONE when the student fetch is done. Reading pages before that would
        // find an empty pager.
        waitFor(() -> a.findViewById(R.id.loader).getVisibility() == View.GONE);
        return a;
    }

    /** The pager page of the student with this name. */
    private static View page(Activity a, String name) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Searches only the pages the pager has attached as children. A name without an attached
        // page fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i);
            if (((TextView) p.findViewById(R.id.tv_studentname)).getText().toString().equals(name)) return p;
        }
        throw new AssertionError(name + " has no page");
    }

    private static String status(View page) {
        return ((TextView) page.findViewById(R.id.tv_status)).getText().toString();
    }

    private static EditText grade(View page) {
        return page.findViewById(R.id.et_grades);
    }

    @Test
    public void managementSavesEcaGradesAndTheyComeBack() {
        pickUpToClassList("Second Terminal Examination", R.id.layout_eca, "Music and Dance");
        // Choosing layout_eca makes the title request carry externalexamtype "ECA".
        assertEquals("ECA", server.requests("getexternaltitle").get(0).field("externalexamtype"));
        ECAPortfolioMarksEntryActivity a = openFiveA();
        assertEquals("Music and Dance | Class: Five(A)", shown(a.findViewById(R.id.tv_subjectname)) + " | " + shown(a.findViewById(R.id.tv_classsection)));
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Class Five section A holds four students, one page each.
        assertEquals(4, pager.getAdapter().getCount());

        // A grade makes the student present, an empty one absent; Done moves to the next student.
        View aarav = page(a, "Aarav Shrestha");
        assertEquals("Absent", status(aarav));
        grade(aarav).setText("A+");
        assertEquals("Present", status(aarav));
        // Done on the first page's field moves the pager from item 0 to item 1.
        grade(aarav).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> true);
        assertEquals(1, pager.getCurrentItem());
        View anisha = page(a, "Anisha Thapa");
        grade(anisha).setText("B");
        // Typing a grade and then clearing it checks that the status follows the field in both
        // directions.
        grade(anisha).setText("");
        assertEquals("Absent", status(anisha));
        pager.setCurrentItem(2);
        waitFor(() -> true);
        grade(page(a, "Rohan Khadka")).setText("A");

        a.findViewById(R.id.card_save).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals("Grades has been saved", shown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)));
        // The saved sheet is keyed by class 1, section 1, exam type 2 and setup 2. Its students
        // array keeps one entry per student in page order, and blank ones are stored with an empty
        // mark and isparticipate "off". The fourth student was never given a grade, hence index 3.
        JsonObject sheet = server.db().one("externalmarks", "classid", "1", "sectionid", "1", "examtypeid", "2", "externalmarkssetupid", "2");
        JsonArray kept = sheet.getAsJsonArray("students");
        assertEquals("{\"studentid\":\"1\",\"externalmark\":\"A+\",\"isparticipate\":\"on\"}", kept.get(0).toString());
        assertEquals("{\"studentid\":\"2\",\"externalmark\":\"\",\"isparticipate\":\"off\"}", kept.get(1).toString());
        assertEquals("{\"studentid\":\"4\",\"externalmark\":\"\",\"isparticipate\":\"off\"}", kept.get(3).toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // OK on the saved dialog finishes the entry screen.
        assertTrue(a.isFinishing());

        // The same class and title opened again show the saved grades.
        ECAPortfolioMarksEntryActivity again = entry(a.getIntent());
        // The same intent fetches the sheet again from the server, so these values come from what
        // was saved.
        assertEquals("A+", grade(page(again, "Aarav Shrestha")).getText().toString());
        assertEquals("Present", status(page(again, "Aarav Shrestha")));
        assertEquals("Absent", status(page(again, "Anisha Thapa")));
    }

    @Test
    public void portfolioShowsPortfolioTitlesAndAnEmptyClassShowsNoStudents() {
        // Removes every student of class 1 section 1, which is Five(A), before the flow starts, so
        // the entry screen gets no students.
        for (JsonObject st : server.db().where("students", "classid", "1", "sectionid", "1")) server.db().remove("students", st);
        pickUpToClassList("First Terminal Examination", R.id.layout_portfolio, "Art File");
        assertEquals("Portfolio", server.requests("getexternaltitle").get(0).field("externalexamtype"));
        ECAPortfolioMarksEntryActivity a = openFiveA();
        CustomErrorView error = a.findViewById(R.id.error_view);
        assertEquals("No Students Found | Try Again", shown(error));
        // With no students the save card is hidden and the error view is shown.
        assertEquals(View.GONE, a.findViewById(R.id.card_save).getVisibility());
        // Art File is setup 4, so the students request carries that id.
        assertEquals("4", server.requests("getstudentexternalmarks").get(0).field("externalmarkssetupid"));
    }

    @Test
    public void aTypeWithoutTitlesShowsNoTitlesFound() {
        // Index 3 goes before index 2, so the first removal does not shift the second. In this
        // data the portfolio type is then left with no titles.
        server.db().table("externalmarksetups").remove(3);
        server.db().table("externalmarksetups").remove(2);
        signIn("105", "s");
        process = Robolectric.buildActivity(ECAProcessActivity.class, new Intent()).setup().get();
        waitFor(() -> stepList().getAdapter().getItemCount() == 3);
        tap(R.id.tv_next);
        tap(R.id.layout_portfolio);
        tap(R.id.tv_next);
        // The title step shows its error view in place of the list.
        waitFor(() -> ((View) step().findViewById(R.id.error_view)).getVisibility() == View.VISIBLE);
        assertEquals("No Titles Found | Try Again", shown(step().findViewById(R.id.error_view)));
        assertEquals("Portfolio", server.requests("getexternaltitle").get(0).field("externalexamtype"));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndKeepsNothing() {
        pickUpToClassList("First Terminal Examination", R.id.layout_eca, "Sports");
        ECAPortfolioMarksEntryActivity a = openFiveA();
        grade(page(a, "Aarav Shrestha")).setText("A");
        // Ending the session of the stored ApiToken makes the server refuse the save that follows.
        server.endSession(SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ApiToken, ""));
        a.findViewById(R.id.card_save).performClick();
        // Waits for exactly one save request and for the OK dialog.
        waitFor(() -> server.requests("savestudentexternalmarks").size() == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertTrue(shown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).startsWith("Your session has expired."));
        // After the refusal the save card can be clicked again, and the server holds no
        // externalmarks row for class 1.
        assertTrue(a.findViewById(R.id.card_save).isClickable());
        assertNull(server.db().one("externalmarks", "classid", "1"));
    }
}
