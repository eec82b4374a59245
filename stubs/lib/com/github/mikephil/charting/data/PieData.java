// Stand-in for the MPAndroidChart library's pie data (not served by any registry): holds the one
// data set a pie chart shows.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** The data set (read by the stand-in PieChart to draw it). */
    public PieDataSet getDataSet() {
        return dataSet;
    }
}
