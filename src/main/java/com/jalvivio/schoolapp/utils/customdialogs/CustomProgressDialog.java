/*
 * Shows a non-cancelable loading dialog with a title and message, and keeps it in a static field
 * so a later call can dismiss it.
 */
package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CustomProgressDialog {

    /**
     * Holds only the latest dialog, because each showDialog call replaces it.
     */
    public static Dialog dialog;


    public static void showDialog(String msg,String title,Activity activity) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_msg.setText(msg);
        tv_title.setText(title);
        dialog.show();


    }

    public static void dismissDialog() {
        try {
            // If this runs before the first showDialog, the null dialog's failure is swallowed
            // silently.
            dialog.dismiss();
        } catch (Exception e) {

        }
    }


}
