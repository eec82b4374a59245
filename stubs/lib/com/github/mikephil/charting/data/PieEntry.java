// Stand-in for the MPAndroidChart library's pie entry (not served by any registry): one slice
// value.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }

    /** The slice's value (read by the stand-in PieChart to draw it). */
    public float getValue() {
        return value;
    }
}
