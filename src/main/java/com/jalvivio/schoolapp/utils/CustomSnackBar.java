package com.jalvivio.schoolapp.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Shows a short message at the bottom of the screen that holds the given view.
 */
public class CustomSnackBar {

    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
