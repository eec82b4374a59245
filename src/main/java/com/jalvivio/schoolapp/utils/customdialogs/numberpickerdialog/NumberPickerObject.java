package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

/**
 * One key of the marks keypad: a digit or the decimal point (VALUE), delete (DELETE) or OK (OK).
 */
public class NumberPickerObject {
    public static final int VALUE = 0, DELETE = 1, OK = 2;

    private String label;
    private int type;

    public NumberPickerObject(String label, int type) {
        this.label = label;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }
}
