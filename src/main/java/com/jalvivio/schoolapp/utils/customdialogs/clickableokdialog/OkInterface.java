package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

/**
 * Called when the OK button of a ClickableOkDialog is pressed.
 */
public interface OkInterface {
    void onOK();
}
