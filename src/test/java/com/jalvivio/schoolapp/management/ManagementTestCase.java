package com.jalvivio.schoolapp.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;

import com.biddu.com.adbs.Adbs;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in management user (Ram Adhikari, user 105, staff 1) and the dialogs the screens show;
 * a tall screen, so that the lists lay out all their rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class ManagementTestCase extends AppTestCase {


    protected void signInManagement() {
        signIn("105", "s");
        pref(SharedKeys.StaffID, "1");
        pref(SharedKeys.BatchId, "1");
        pref(SharedKeys.FirstName, "Ram");
        pref(SharedKeys.LastName, "Adhikari");
        pref(SharedKeys.FeeAccessManagement, "Y");
    }

    /** The message of the dialog on top (dialog_ok / dialog_yes_no), or null. */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView msg = d.findViewById(R.id.tv_msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** Clicks a button of the dialog on top and lets the looper run. */
    protected static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        waitFor(() -> true);
    }

    /**
     * Answers the DatePickerActivity the opener has just started for a result the way a user does:
     * pages the calendar back to the month, taps the day and Done.
     */
    protected static void pickDate(Activity opener, int year, int month, int day) {
        ShadowActivity.IntentForResult sent = shadowOf(opener).getNextStartedActivityForResult();
        DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, sent.intent).setup().get();
        Adbs calendar = picker.findViewById(R.id.adbs);
        while (calendar.getYear() * 12 + calendar.getMonth() > year * 12 + month) {
            calendar.findViewWithTag("adbs_previous_month").performClick();
        }
        calendar.findViewWithTag("adbs_day_" + day).performClick();
        picker.findViewById(R.id.card_done).performClick();
        shadowOf(opener).receiveResult(sent.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> true);
    }

    /** Shows a tab fragment in a plain activity, as the landing's pager does. */
    protected static <F extends android.support.v4.app.Fragment> F host(F fragment) {
        android.support.v7.app.AppCompatActivity activity =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> true);
        return fragment;
    }

    /** The activity the screen started last (and forgets it). */
    protected static Intent nextStarted(Activity opener) {
        return shadowOf(opener).getNextStartedActivity();
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
