// Stand-in for the BS date picker dialog of the Nepali date converter library (not served by
// any registry): a plain dialog with year, month and day pickers that starts on today's BS date
// and hands the picked date to the listener when OK is pressed (month zero-based, as the
// callers expect).
package com.hornet.dateconverter.DatePicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

public class DatePickerDialog extends DialogFragment {

    /** Receives the picked BS date: year, zero-based month, day of the month. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final String[] MONTHS = {"Baisakh", "Jestha", "Ashar", "Shrawan", "Bhadra",
            "Ashoj", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};
    /** How many years before and after today's the year picker offers (within the table). */
    private static final int YEAR_SPAN = 10;

    private OnDateSetListener listener;
    private final DateConverter converter = new DateConverter();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener listener) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Model today = converter.getTodayNepaliDate();
        int minYear = today.getYear();
        while (minYear > today.getYear() - YEAR_SPAN && knownYear(minYear - 1)) {
            minYear--;
        }
        int maxYear = today.getYear();
        while (maxYear < today.getYear() + YEAR_SPAN && knownYear(maxYear + 1)) {
            maxYear++;
        }

        yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(today.getYear());

        monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTHS);
        monthPicker.setValue(today.getMonth() + 1);

        dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);
        updateDayRange();
        dayPicker.setValue(today.getDay());

        NumberPicker.OnValueChangeListener rangeUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(rangeUpdater);
        monthPicker.setOnValueChangedListener(rangeUpdater);

        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.addView(yearPicker);
        row.addView(monthPicker);
        row.addView(dayPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDateSet(DatePickerDialog.this, yearPicker.getValue(),
                                    monthPicker.getValue() - 1, dayPicker.getValue());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void updateDayRange() {
        dayPicker.setMaxValue(converter.noOfDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
    }

    private boolean knownYear(int bsYear) {
        try {
            converter.noOfDaysInMonth(bsYear, 1);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
