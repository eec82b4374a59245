/*
 * Tests the parent's bill list and bill detail screens. The list shows bills and payments from the
 * server as rows; tapping a bill hands it to the detail activity, which asks for its lines by bill
 * number. Other tests empty the bills and then the receipts to check that payment rows open
 * nothing and that the empty message shows. One test wraps the summary handler to drop a field,
 * and one checks that another family's bill is refused.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.Handler;
import schoolserver.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ParentBillingTest extends ParentTestCase {

    @Test
    public void billListOpensTheBillsDetail() {
        signInParent();
        final ParentBillingActivity a = Robolectric.buildActivity(ParentBillingActivity.class).setup().get();
        // The rows are filled only after the reply, which is when the list layout turns visible.
        waitFor(() -> a.layout_recyclerview.getVisibility() == View.VISIBLE);
        // The count covers both bill and payment rows; row 1 is a payment.
        assertEquals(3, a.recyclerview.getAdapter().getItemCount());
        View bill = row(a.recyclerview, 0);
        // This is a credit-only bill: DR 0 and CR 3300 give a balance shown as 3300(CR).
        assertEquals("Bill No: B-001|Monthly fee, Shrawan|DR: 0|CR: 3300|3300(CR)|", texts(bill));
        // contains is used because the row starts with a label that is not checked here.
        assertTrue(texts(row(a.recyclerview, 1)).contains("R-001|Payment, Shrawan fee|DR: 3300|CR: 0|0(CR)"));

        click(bill);
        // The bill row starts the detail screen, and its intent is replayed to build that
        // activity.
        Intent opened = shadowOf(a).getNextStartedActivity();
        final ParentBillDetailActivity d = Robolectric.buildActivity(ParentBillDetailActivity.class, opened).setup().get();
        waitFor(() -> shown(d, R.id.layout_content));
        assertEquals("Bill no: B-001", text(d, R.id.tv_bill_number));
        assertEquals("The issued bill is for the month of Shrawan 2081", text(d, R.id.tv_bill_month));
        assertEquals("Total: 3300/-", text(d, R.id.tv_total));
        assertEquals("Computer Fee|300/-|", texts(row((RecyclerView) d.findViewById(R.id.recyclerview), 1)));
        // The detail request names the bill by its number.
        assertEquals("B-001", server.requests("studentbilldetail").get(0).field("billnumber"));
    }

    @Test
    public void noBillsShowsItsOwnMessageAndAPaymentRowOpensNothing() {
        signInParent();
        // Replacing the bills with an empty array leaves only payment rows, so row 0 is a payment.
        server.db().root.add("bills", new JsonArray());
        final ParentBillingActivity a = Robolectric.buildActivity(ParentBillingActivity.class).setup().get();
        waitFor(() -> a.layout_recyclerview.getVisibility() == View.VISIBLE);
        click(row(a.recyclerview, 0));
        // A payment row starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Once the receipts are emptied too, requestData reloads an empty list, so the error view
        // shows the no-bills message and the accounting icon.
        server.db().root.add("receipts", new JsonArray());
        a.requestData();
        waitFor(() -> a.error_view.getVisibility() == View.VISIBLE);
        assertEquals("There are currently no bills for you.", a.error_view.message.getText().toString());
        assertEquals(R.drawable.ic_accounting, shadowOf(a.error_view.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBillWithoutItsDebitAmountIsShownAsABill() {
        signInParent();
        // The default handler is kept so the override can call it and change only its reply.
        final Handler summary = server.handler("studentbillsummary");
        server.on("studentbillsummary", req -> {
            Reply reply = summary.handle(req);
            ((JsonObject) reply.body).getAsJsonArray("response").get(0).getAsJsonObject().remove("dramount");
            return reply;
        });
        final ParentBillingActivity a = Robolectric.buildActivity(ParentBillingActivity.class).setup().get();
        waitFor(() -> a.layout_recyclerview.getVisibility() == View.VISIBLE);
        View bill = row(a.recyclerview, 0);
        // The message argument prints the row text if the prefix check fails.
        assertTrue(texts(bill), texts(bill).startsWith("Bill No: B-001|Monthly fee, Shrawan|"));
        // A bill missing dramount is still drawn as a bill, with its indicator on a light red
        // background.
        assertEquals(ContextCompat.getColor(context, R.color.light_red),
                ((ColorDrawable) bill.findViewById(R.id.bg_indicator).getBackground()).getColor());
    }

    @Test
    public void anotherFamilysBillIsRefused() {
        signInParent();
        // This summary object holds only bill number B-003, which the signed-in parent does not
        // own.
        ParentBIllingSummaryObject other = new ParentBIllingSummaryObject();
        other.setBillnumber("B-003");
        // The object goes in the "obj" extra, which the detail screen reads.
        final ParentBillDetailActivity d = Robolectric.buildActivity(ParentBillDetailActivity.class,
                new Intent(context, ParentBillDetailActivity.class).putExtra("obj", other)).setup().get();
        waitFor(() -> shown(d, R.id.error_view));
        // The refusal shows up as this error message.
        assertEquals("This bill was not found.", text(d, R.id.error_message));
    }
}
