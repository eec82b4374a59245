/*
 * Builds and shows a non-cancelable message dialog whose single OK button closes it and then
 * notifies an optional listener. Both constructors do the same work: one takes an Activity and the
 * other any Context as the dialog's owner. The object does its whole job during construction and
 * offers no other methods.
 */
package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class ClickableOkDialog {

    Dialog dialog;
    OkInterface okInterface = null;

    public ClickableOkDialog(String msg, Activity activity,final OkInterface okInterface) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ok);
        // The back key and outside taps are ignored, so the OK button is the only way to close the
        // dialog.
        dialog.setCancelable(false);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        tv_msg.setText(msg);

        this.okInterface = okInterface;

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closed; with a null listener the button only closes it.
                dialog.dismiss();
                if (okInterface != null)
                    okInterface.onOK();
            }
        });

        dialog.show();


    }

    public ClickableOkDialog(String msg, Context context,final OkInterface okInterface) {
        dialog = new Dialog(context, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ok);
        dialog.setCancelable(false);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        tv_msg.setText(msg);
        this.okInterface = okInterface;

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okInterface != null)
                    okInterface.onOK();

            }
        });

        dialog.show();
    }

}
