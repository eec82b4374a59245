package com.jalvivio.schoolapp.shared;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shared screens' tests: taps, list rows and the app's message dialogs. */
public abstract class SharedTestCase extends AppTestCase {


    /** Taps a view and lets the main looper run (ButterKnife's click listener takes one tap per turn). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of a list, laid out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown last (OkDialog, ClickableOkDialog). */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.tv_msg)).getText().toString();
    }

    /** The text of the snackbar the screen shows, or null. */
    protected static String snackbarText(android.app.Activity a) {
        TextView t = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    protected static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
