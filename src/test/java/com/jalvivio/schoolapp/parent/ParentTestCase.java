package com.jalvivio.schoolapp.parent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in parent (user 101) with their child Aarav (student 1, class Five A) selected. */
public abstract class ParentTestCase extends AppTestCase {

    protected void signInParent() {
        signIn("101", "p");
        pref(SharedKeys.StudentId, "1");
        pref(SharedKeys.StudentBatchid, "1");
        pref(SharedKeys.StudentCLassID, "1");
        pref(SharedKeys.StudentSectionId, "1");
        pref(SharedKeys.Classname, "Five");
        pref(SharedKeys.Sectionname, "A");
        pref(SharedKeys.Studentname, "Aarav Shrestha");
    }

    protected static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Picks a BS date in the date picker dialog shown under tag, as a user does, and presses OK. */
    protected static void pickDate(android.support.v4.app.FragmentManager fm, String tag, int year, int month, int day) {
        android.support.v4.app.DialogFragment f = (android.support.v4.app.DialogFragment) fm.findFragmentByTag(tag);
        android.app.AlertDialog dialog = (android.app.AlertDialog) f.getDialog();
        java.util.List<android.widget.NumberPicker> pickers = new java.util.ArrayList<>();
        find(dialog.getWindow().getDecorView(), android.widget.NumberPicker.class, pickers);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    protected static <T extends View> void find(View v, Class<T> type, java.util.List<T> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), type, into);
        }
    }

    /** All texts shown under the view, joined by "|". */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    /** Taps the view and lets the main looper run (ButterKnife's debounced clicks rearm there). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Measures and lays out the view at phone size (a pager makes its pages then). */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns its row at position. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
