/*
 * Builds the keypad's key list and routes each key press to a call on the dialog's view according
 * to the key's type. setupNumbers hands the keys to the view once. onKeyPressed sends DELETE to
 * removeValue and OK to onOkay, and sends any other type to addValue with the key's label.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the keypad (1-9, ".", 0, delete, OK) and hands each key press to the dialog.
 */
public class NumberPickerPresenter implements NumberPickerContractor.Presenter {
    Activity activity;
    NumberPickerContractor.View view;

    public NumberPickerPresenter(Activity activity, NumberPickerContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void setupNumbers() {
        // The order sets the keypad layout: nine digits, then the point, zero, delete and OK,
        // thirteen keys in all.
        List<NumberPickerObject> keys = new ArrayList<>();
        for (int i = 1; i <= 9; i++) keys.add(new NumberPickerObject(String.valueOf(i), NumberPickerObject.VALUE));
        keys.add(new NumberPickerObject(".", NumberPickerObject.VALUE));
        keys.add(new NumberPickerObject("0", NumberPickerObject.VALUE));
        keys.add(new NumberPickerObject("Del", NumberPickerObject.DELETE));
        keys.add(new NumberPickerObject("OK", NumberPickerObject.OK));
        view.onResponse(keys);
    }

    @Override
    public void onKeyPressed(NumberPickerObject key) {
        switch (key.getType()) {
            case NumberPickerObject.DELETE:
                view.removeValue();
                break;
            case NumberPickerObject.OK:
                view.onOkay();
                break;
            // The point key has type VALUE, so its "." is appended exactly like a digit.
            default:
                view.addValue(key.getLabel());
        }
    }
}
