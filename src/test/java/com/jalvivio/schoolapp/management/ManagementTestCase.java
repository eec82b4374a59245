package com.jalvivio.schoolapp.management;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A signed-in management user (Ram Adhikari, user 105, staff 1) and the dialogs the screens show. */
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
