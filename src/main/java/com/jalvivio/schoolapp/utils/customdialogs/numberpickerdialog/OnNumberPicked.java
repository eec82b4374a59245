package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

/**
 * Receives the marks entered in the number picker dialog: the text as entered and whether it
 * reaches the pass marks.
 */
public interface OnNumberPicked {
    void onSelected(String mark, boolean isPass);

    void onCancelled();
}
