// Stand-in for the MPAndroidChart library's chart description (not served by any registry): the
// app only passes null to PieChart.setDescription, so this is the parameter type and no more.
package com.github.mikephil.charting.components;

public class Description {
}
