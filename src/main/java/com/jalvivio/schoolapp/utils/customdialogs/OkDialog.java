/*
 * Builds the dialog_ok layout with the given message and shows it at once from the constructor.
 * Creating an OkDialog is enough to display it, and OK dismisses it.
 */
package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Builds and shows a one-button message dialog on construction; OK closes it.
 */
public class OkDialog {

    /**
     * Held in a field so the OK listener can dismiss this dialog.
     */
    Dialog dialog;

    public OkDialog(String msg, Context context) {
        dialog = new Dialog(context, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ok);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        tv_msg.setText(msg);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
