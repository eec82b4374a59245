/*
 * Shows a one-button dialog built from the shared dialog_ok layout with the version inserted into
 * a fixed message. For example, a version of "2.0" makes the text read "(2.0)".
 */
package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Tells the user that a newer version of the app is available; OK closes it.
 */
public class AppUpdateDialog {

    /**
     * Static and public, it holds the dialog from the most recent call; each call overwrites it.
     */
    public static Dialog dialog;

    public static void showDialog(String version, Activity activity) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ok);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        // The version string is inserted as given, so a null argument shows as "null" in the
        // message.
        tv_msg.setText("A new version of the app is available (" + version + "). Please update the app.");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the static field when OK is pressed, not the dialog it was
                // created with.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
