package com.jalvivio.schoolapp.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.robolectric.shadows.ShadowDialog;


import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the teacher screens' tests share: a signed-in class teacher and ways to read the screens. */
public abstract class TeacherScreens extends AppTestCase {


    /** Taps a view and lets the main looper run what the tap posted. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The prefs the sign-in gives the class teacher of Five A (user 106, staff 2). */
    protected void signInClassTeacher() {
        signIn("106", "t");
        pref(SharedKeys.StaffID, "2");
        pref(SharedKeys.BatchId, "1");
        pref(SharedKeys.IsClassTeacher, "y");
        pref(SharedKeys.ClassIdAttendance, "1");
        pref(SharedKeys.SectionIdAttendance, "1");
        pref(SharedKeys.ClassTeacherClassName, "Five");
        pref(SharedKeys.ClassTeacherSectionName, "A");
    }

    /** Lays the activity's views out on a phone-sized screen, so lists make their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** The row views a list shows now. */
    protected static List<View> rows(Activity activity, RecyclerView list) {
        layout(activity);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** All texts under a view, in order, joined by " | ". */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) b.append(b.length() == 0 ? "" : " | ").append(t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the latest OK dialog (OkDialog / ClickableOkDialog), "" when none is showing. */
    protected static String okMessage() {
        Dialog d = latestDialog();
        if (d == null || !d.isShowing() || d.findViewById(R.id.tv_msg) == null) return "";
        return ((TextView) d.findViewById(R.id.tv_msg)).getText().toString();
    }

    protected static void clickOk() {
        latestDialog().findViewById(R.id.btn_ok).performClick();
    }
}
