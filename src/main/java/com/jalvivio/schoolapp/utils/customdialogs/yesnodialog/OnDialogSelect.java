package com.jalvivio.schoolapp.utils.customdialogs.yesnodialog;

/**
 * The answer given in a CustomYesNoDialog.
 */
public interface OnDialogSelect {
    void onYes();

    void onNo();
}
