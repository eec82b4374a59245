/*
 * Follows the two teacher routes through the ECA steps. A class teacher goes through
 * ECAProcessActivity, and any other teacher through TeacherECAProcessActivity. Each test checks
 * the ExamSaveObject placed under the "object" extra of the intent that starts
 * ECAPortfolioMarksEntryActivity. The host field holds whichever activity is under test, so
 * step(), stepList() and tap() work for both. Preferences set after signIn supply the
 * class-teacher flag, the class and section, or the staff id that each route reads.
 */
package com.jalvivio.schoolapp.management.assignmarks;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.jalvivio.schoolapp.management.ManagementMarksViews.rowTexts;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.rows;
import static com.jalvivio.schoolapp.management.ManagementMarksViews.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The teachers' ways through the extra marks steps, which end in the same marks entry. */
public class ECATeacherPathsTest extends AppTestCase {

    private FragmentActivity host;

    private View step() {
        // Looked up on every call, because each step replaces the fragment in eca_container.
        return host.getSupportFragmentManager().findFragmentById(R.id.eca_container).getView();
    }

    private RecyclerView stepList() {
        return step().findViewById(R.id.recyclerview);
    }

    /**
     * Clicks the view in the current step and lets the looper run.
     */
    private void tap(int id) {
        step().findViewById(id).performClick();
        waitFor(() -> true);
    }

    private ExamSaveObject opened() {
        // Takes the next started intent, fails unless it targets the entry screen, and returns its
        // serialized sheet.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ECAPortfolioMarksEntryActivity.class.getName(), started.getComponent().getClassName());
        return (ExamSaveObject) started.getSerializableExtra("object");
    }

    @Test
    public void aClassTeacherEntersTheMarksOfTheOwnClass() {
        signIn("106", "t");
        pref(SharedKeys.IsClassTeacher, "y");
        pref(SharedKeys.ClassIdAttendance, "1");
        pref(SharedKeys.SectionIdAttendance, "1");
        pref(SharedKeys.ClassTeacherClassName, "Five");
        pref(SharedKeys.ClassTeacherSectionName, "A");
        host = Robolectric.buildActivity(ECAProcessActivity.class, new Intent()).setup().get();
        waitFor(() -> stepList().getAdapter().getItemCount() == 3);
        // Each Next is pressed without tapping a choice first. The title list then has two rows,
        // and the class step shows the teacher's own class in place of a list.
        tap(R.id.tv_next);
        tap(R.id.tv_next);
        waitFor(() -> stepList().getVisibility() == View.VISIBLE && stepList().getAdapter().getItemCount() == 2);
        tap(R.id.tv_next);

        // The class comes from the ClassTeacherClassName and ClassTeacherSectionName preferences
        // set above.
        assertEquals("Five(A)", shown(step().findViewById(R.id.tv_class_section)));
        tap(R.id.card_class_section);
        ExamSaveObject sheet = opened();
        // The sheet names class 1, section 1, setup 1, type ECA and title Sports.
        assertEquals("1/1/1/ECA/Sports", sheet.getClassid() + "/" + sheet.getSectionid() + "/" + sheet.getExternalmarkssetupid()
                + "/" + sheet.getExtra_type() + "/" + sheet.getExternalMarksSetupTitle());
    }

    @Test
    public void anotherTeacherPicksATitleOfAClassTaught() {
        signIn("109", "t");
        pref(SharedKeys.IsClassTeacher, "n");
        pref(SharedKeys.StaffID, "4");
        host = Robolectric.buildActivity(TeacherECAProcessActivity.class, new Intent()).setup().get();
        waitFor(() -> stepList().getAdapter().getItemCount() == 3);
        tap(R.id.tv_next);
        tap(R.id.layout_portfolio);
        tap(R.id.tv_next);
        waitFor(() -> stepList().getVisibility() == View.VISIBLE);

        // A teacher who is not a class teacher gets titles from getstaffexternalsubject, sent with
        // the StaffID "4" set above and the chosen type.
        assertEquals("4", server.requests("getstaffexternalsubject").get(0).field("staffid"));
        assertEquals("Portfolio", server.requests("getstaffexternalsubject").get(0).field("externalexamtype"));
        // Each row joins a title with its class and section.
        assertEquals("Science Project | Five (A)", rowTexts(stepList()).get(0));
        // Row 5 is tapped by position. The sheet it opens is Art File for class 1 section 2, setup
        // 4, exam 1.
        rows(stepList()).get(5).performClick();
        ExamSaveObject sheet = opened();
        assertEquals("1/2/4/Art File/1", sheet.getClassid() + "/" + sheet.getSectionid() + "/" + sheet.getExternalmarkssetupid()
                + "/" + sheet.getExternalMarksSetupTitle() + "/" + sheet.getExam_id());
    }
}
