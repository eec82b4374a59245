package com.jalvivio.schoolapp.parent.home.attendance;

/**
 * One row of an attendance card's legend: its label ("Present"/"Absent"), the count, the colour
 * resource of its marker and the percentage it stands for.
 */
public class ParentAttendanceObject {
    private String label;
    private String count;
    private int color;
    private String percentage;

    public ParentAttendanceObject(String label, String count, int color, String percentage) {
        this.label = label;
        this.count = count;
        this.color = color;
        this.percentage = percentage;
    }

    public String getLabel() {
        return label;
    }

    public String getCount() {
        return count;
    }

    public int getColor() {
        return color;
    }

    public String getPercentage() {
        return percentage;
    }
}
