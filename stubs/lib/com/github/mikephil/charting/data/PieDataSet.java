// Stand-in for the MPAndroidChart library's pie data set (not served by any registry): keeps the
// entries, label and the styling the app sets on it.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private int valueTextColor;
    private float sliceSpace;
    private float selectionShift;
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : new ArrayList<>(entries);
        this.label = label;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        if (colors != null) {
            this.colors.addAll(colors);
        }
    }

    public void setSliceSpace(float degrees) {
        this.sliceSpace = degrees;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    /** The slices, in order (read by the stand-in PieChart to draw them). */
    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Slice colours, used by index (read by the stand-in PieChart). */
    public List<Integer> getColors() {
        return colors;
    }

    /** Gap between slices in degrees (read by the stand-in PieChart). */
    public float getSliceSpace() {
        return sliceSpace;
    }
}
