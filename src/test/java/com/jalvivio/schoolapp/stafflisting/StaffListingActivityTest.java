/*
 * Tests the staff directory screen against the test server's stafflist data. The list puts one
 * header row before each initial letter's staff rows, so every count below is staff plus headers.
 * Typing in the query box refilters the list, and a staff row opens a detail bottom sheet tagged
 * "staff_detail". An empty or failed load shows CustomErrorView with a retry. Each test waits for
 * the list or the error view to become visible, because loading finishes after setup returns.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.stafflisting.staffdetail.StaffDetailFragment;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StaffListingActivityTest extends SharedTestCase {

    private StaffListingActivity open() {
        return Robolectric.buildActivity(StaffListingActivity.class,
                new Intent(context, StaffListingActivity.class)).setup().get();
    }

    @Test
    public void listsStaffUnderLettersSearchesAndOpensTheDetailSheet() {
        signIn("106", "t");
        final StaffListingActivity a = open();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);

        // Row 0 is the first letter header and row 1 the first staff member under it.
        assertEquals(13, rv.getAdapter().getItemCount()); // 8 staff under 5 letters
        assertEquals("B", rowText(rv, 0, R.id.tv_header));
        assertEquals("Binod Lama", rowText(rv, 1, R.id.tv_staffname));

        ((EditText) a.findViewById(R.id.et_query)).setText("98414");
        assertEquals(7, rv.getAdapter().getItemCount()); // four teachers by number, under B, K, S
        ((EditText) a.findViewById(R.id.et_query)).setText("krish");
        // With "krish", one header and one match remain.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Krishna Bahadur Rai", rowText(rv, 1, R.id.tv_staffname));

        // The row is clicked through its view holder, then the looper is idled so the sheet's
        // fragment transaction has run before the lookup by tag.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StaffDetailFragment sheet = (StaffDetailFragment) a.getSupportFragmentManager().findFragmentByTag("staff_detail");
        View v = sheet.getView();
        assertEquals("Mathematics Teacher", ((TextView) v.findViewById(R.id.tv_designation)).getText().toString());
        assertEquals("K", ((TextView) v.findViewById(R.id.tv_first_letter)).getText().toString());
        tap(v.findViewById(R.id.img_call));
        // The call icon starts an intent whose data is a tel: URI of the mobile number. The email
        // icon starts one that wraps the email intent in EXTRA_INTENT, and the address is read
        // from that inner intent.
        assertEquals("tel:9841600001", shadowOf(a).getNextStartedActivity().getDataString());
        tap(v.findViewById(R.id.img_email));
        Intent email = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("krishna.rai@himalayajyoti.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void noStaffShowsTheErrorViewWithRetry() {
        signIn("106", "t");
        // Gson's add replaces the root's staff member, so the list comes back empty.
        server.db().root.add("staff", new JsonArray());
        final StaffListingActivity a = open();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No staff found.", error.message.getText().toString());
        assertEquals(View.VISIBLE, error.retry.getVisibility());
    }

    @Test
    public void retryKeepsTheTypedSearch() {
        signIn("106", "t");
        schoolserver.Handler real = server.handler("stafflist");
        // The real handler is kept so the failure can be undone before retry. The query typed
        // while the error shows must still filter the reloaded list down to one header and one
        // match.
        server.on("stafflist", req -> schoolserver.Reply.failure("database offline"));
        final StaffListingActivity a = open();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_query)).setText("krish");
        server.on("stafflist", real);
        tap(error.retry);
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Krishna Bahadur Rai", rowText(rv, 1, R.id.tv_staffname));
    }

    @Test
    public void aStaffRecordWithoutANameIsListedAndOpens() {
        signIn("106", "t");
        JsonObject nameless = new JsonObject();
        nameless.addProperty("designation", "Driver");
        nameless.addProperty("mobilenumber", "9841999999");
        server.db().insert("staff", "staffid", nameless);
        final StaffListingActivity a = open();
        final RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        // The added record raises the total from 13 to 15, one staff row and one header. Row 1 is
        // the nameless record and shows its designation.
        assertEquals(15, rv.getAdapter().getItemCount()); // the nameless one first, under an empty header
        assertEquals("Driver", rowText(rv, 1, R.id.tv_designation));
        tap(row(rv, 1));
        StaffDetailFragment sheet = (StaffDetailFragment) a.getSupportFragmentManager().findFragmentByTag("staff_detail");
        assertEquals("Driver", ((TextView) sheet.getView().findViewById(R.id.tv_designation)).getText().toString());
    }
}
