/*
 * Receives the hour and minute chosen in the time picker dialog.
 */
package com.jalvivio.schoolapp.utils.customdialogs.timepicker;

public interface OnTimePicker {
    void onTimePicked(int hr,int min);
}
