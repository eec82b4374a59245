/*
 * Checks the parent marksheet: the exam tabs, one exam's page with an overview row and subject
 * rows, the grading legend it links to, and how the school's marks-type setting decides which
 * figures show. openFirstTerminal builds the page fragment for exam id 1 and keeps its list and
 * overview row in fields. So shown reads from whichever page was opened last, and fixture edits
 * made between two openings apply only to the second.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.FragmentHost;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.marksheet.markscategory.MarksheetCategoryActivity;
import com.jalvivio.schoolapp.parent.marksheet.marksmainfragment.MarksheetViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MarksheetTest extends ParentTestCase {

    /**
     * Row 0 of the last opened page, holding the student's summary. It is replaced on every
     * openFirstTerminal call.
     */
    private View overview;
    private RecyclerView list;

    /** Opens the marksheet of the first published exam, as its tab does. */
    private void openFirstTerminal() {
        MarksheetViewFragment page = new MarksheetViewFragment();
        Bundle b = new Bundle();
        b.putString("exam_id", "1");
        b.putString("examname", "First Terminal Examination");
        page.setArguments(b);
        final MarksheetViewFragment f = FragmentHost.show(page);
        list = f.getView().findViewById(R.id.parentMarksheetRecycler);
        // Rows exist only once the list is visible, so row 0 is taken after the wait.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        overview = row(list, 0);
    }

    /**
     * Returns a View visibility constant for a child of the overview row. It needs
     * openFirstTerminal to have run first.
     */
    private int shown(int id) {
        return overview.findViewById(id).getVisibility();
    }

    @Test
    public void publishedExamTabShowsTheStudentsMarksheetAndItsGrading() {
        signInParent();
        final MarksheetFragment tabs = FragmentHost.show(new MarksheetFragment());
        waitFor(() -> tabs.tab_days.getTabCount() > 0);
        // The fixture publishes exactly one exam, so there is one tab.
        assertEquals(1, tabs.tab_days.getTabCount());
        assertEquals("First Terminal Examination", tabs.tab_days.getTabAt(0).getText().toString());

        openFirstTerminal();
        // The expected strings here and in the next test lose the grade, the marks or the rank
        // whenever the setting hides them.
        assertEquals("Aarav Shrestha|Five|Roll No: 1|Rank 2|Passed|5/5|81.40%|A|", texts(overview));
        assertEquals("English|78/100|B+|", texts(row(list, 1)));
        assertEquals("Science|82/100|A|", texts(row(list, 4)));
        // The exam id from the fragment arguments is sent as examtypeid.
        assertEquals("1", server.requests("studentmarksheet").get(0).field("examtypeid"));

        click(overview.findViewById(R.id.infoImg));
        // The info icon is expected to start the grading screen from the application context, so
        // the intent is read from the application's shadow, not the activity's.
        Intent opened = shadowOf((android.app.Application) context).getNextStartedActivity();
        MarksheetCategoryActivity grading = Robolectric.buildActivity(MarksheetCategoryActivity.class, opened).setup().get();
        // The legend builds one child view per grade and per division from the fixture: eight
        // grades and four divisions.
        assertEquals(8, ((LinearLayout) grading.findViewById(R.id.layout_grades)).getChildCount());
        assertEquals(4, ((LinearLayout) grading.findViewById(R.id.layout_divisions)).getChildCount());
    }

    @Test
    public void marksTypeDecidesWhetherPercentageGradeAndRankShow() {
        signInParent();
        // Marks type "d" is set together with an empty tools list. The page then shows the
        // percentage but no grades or rank, and subject rows keep only their marks.
        server.db().object("marksheetsetting").addProperty("markstype", "d");
        server.db().object("marksheetsetting").add("marksheettools", new JsonArray());
        openFirstTerminal();
        assertEquals(View.GONE, shown(R.id.layout_grades));
        assertEquals(View.VISIBLE, shown(R.id.layout_percent));
        assertEquals(View.GONE, shown(R.id.tv_rank));
        assertEquals("English|78/100|", texts(row(list, 1)));

        // Switching to "G" reverses this: grades show, the percentage hides, and the subject rows
        // show only the grade.
        server.db().object("marksheetsetting").addProperty("markstype", "G");
        openFirstTerminal();
        assertEquals(View.VISIBLE, shown(R.id.layout_grades));
        assertEquals(View.GONE, shown(R.id.layout_percent));
        assertEquals("English|B+|", texts(row(list, 1)));
    }

    @Test
    public void noMarksYetShowsTheMarksheetIcon() {
        signInParent();
        // An empty marks array leaves the exam without results, which shows the marksheet icon and
        // message rather than a generic error.
        server.db().root.add("marks", new JsonArray());
        // The page is built by hand because openFirstTerminal waits for the list and reads row 0,
        // and neither appears here.
        MarksheetViewFragment page = new MarksheetViewFragment();
        Bundle b = new Bundle();
        b.putString("exam_id", "1");
        b.putString("examname", "First Terminal Examination");
        page.setArguments(b);
        final MarksheetViewFragment f = FragmentHost.show(page);
        final com.jalvivio.schoolapp.utils.customviews.CustomErrorView error = f.getView().findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The result of this exam is not available yet.", error.message.getText().toString());
        assertEquals(R.drawable.ic_marksheet, shadowOf(error.image.getDrawable()).getCreatedFromResId());
    }
}
