/*
 * Drives the parent homework screen, hosted alone, against the test server. The first test checks
 * the empty state for today, picks another Nepali date through the child date-picker dialog, reads
 * the listed items, and follows one into its detail screen. The second test stores a child the
 * server does not link to this parent, then checks the error state and that tapping it sends the
 * request again.
 */
package com.jalvivio.schoolapp.parent.homework;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.FragmentHost;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.HomeworkDetailActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeworkTest extends ParentTestCase {

    @Test
    public void homeworkOfAPickedDateOpensItsDetail() {
        signInParent();
        // The fragment's fields are read directly. Each check waits first for a view to become
        // visible, because the list or error view changes only after the report request returns.
        final HomeworkFragment f = FragmentHost.show(new HomeworkFragment());
        // today by default, with no homework given yet
        waitFor(() -> f.error_view.getVisibility() == View.VISIBLE);
        assertEquals(DateRoundOff.getTodayNepaliDate(), f.tv_hw_date.getText().toString());
        assertEquals("No homework has been given for this day.", f.error_view.message.getText().toString());
        assertEquals(R.drawable.ic_homework, shadowOf(f.error_view.image.getDrawable()).getCreatedFromResId());

        click(f.getView().findViewById(R.id.layout_datepicker));
        // Flushes the pending dialog transaction so the picker tagged "dpd" exists in the child
        // manager before pickDate looks it up.
        f.getChildFragmentManager().executePendingTransactions();
        pickDate(f.getChildFragmentManager(), "dpd", 2081, 5, 2);
        waitFor(() -> f.recyclerview.getVisibility() == View.VISIBLE);
        // The label is expected to show the picked year, month and day as a zero-padded string.
        assertEquals("2081-05-02", f.tv_hw_date.getText().toString());
        assertEquals(2, f.mlist.size());
        View english = row(f.recyclerview, 0);
        // The expected string puts subject, text and teacher line in layout order, each followed
        // by a bar.
        assertEquals("English|Write an essay on your favourite festival in 150 words.|- Sunita Karki|", texts(english));

        click(english);
        // The click only records an intent on the shadow activity. Building the detail activity
        // from that intent checks that the extras carry subject, date, remarks and teacher.
        Intent opened = shadowOf(f.getActivity()).getNextStartedActivity();
        HomeworkDetailActivity d = Robolectric.buildActivity(HomeworkDetailActivity.class, opened).setup().get();
        assertEquals("English", text(d, R.id.tv_subjectname));
        // This date differs from the picked one, so the detail shows the item's own date in
        // readable Nepali form, not the date used to fetch the list.
        assertEquals(DateRoundOff.convertToReadableNepali("2081-05-04"), text(d, R.id.tv_homework_date));
        assertEquals("Use a separate copy.", text(d, R.id.tv_remarks));
        assertEquals("Sunita Karki", text(d, R.id.tv_teachername));
        // Index 1 is the second homeworkreport request, the one for the picked date. It must still
        // carry the signed-in child's id.
        assertEquals("1", server.requests("homeworkreport").get(1).field("studentid"));
    }

    @Test
    public void aServerErrorKeepsItsOwnIconAndRetries() {
        signInParent();
        // The server rejects this child for this parent, so the view shows the server's message
        // under the error icon instead of the homework icon of the empty state.
        pref(com.jalvivio.schoolapp.utils.SharedKeys.StudentId, "5"); // not this parent's child
        final HomeworkFragment f = FragmentHost.show(new HomeworkFragment());
        waitFor(() -> f.error_view.getVisibility() == View.VISIBLE);
        assertEquals("Please select one of your children.", f.error_view.message.getText().toString());
        assertEquals(R.drawable.ic_error, shadowOf(f.error_view.image.getDrawable()).getCreatedFromResId());
        // Tapping the error view retries. The wait passes once a second homeworkreport request is
        // recorded.
        click(f.error_view);
        waitFor(() -> server.requests("homeworkreport").size() == 2);
    }
}
