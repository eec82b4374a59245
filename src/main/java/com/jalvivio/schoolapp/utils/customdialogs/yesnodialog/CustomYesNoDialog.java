/*
 * Shows a themed dialog with a message and Yes and No buttons as soon as it is constructed, so no
 * other call is needed. Each button dismisses the dialog first and only then calls onYes or onNo
 * on the given listener. A callback that opens another dialog therefore does so after this one has
 * closed.
 */
package com.jalvivio.schoolapp.utils.customdialogs.yesnodialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Builds and shows a question with Yes and No buttons on construction. Either button closes the
 * dialog before its callback runs.
 */
public class CustomYesNoDialog {

    /**
     * Kept as a field so the click listeners can dismiss it.
     */
    Dialog dialog;

    public CustomYesNoDialog(Context context, String msg, final OnDialogSelect onDialogSelect) {
        dialog = new Dialog(context, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_yes_no);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        tv_msg.setText(msg);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onDialogSelect.onYes();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onDialogSelect.onNo();
            }
        });

        dialog.show();
    }
}
