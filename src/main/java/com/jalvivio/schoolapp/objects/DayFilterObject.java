package com.jalvivio.schoolapp.objects;

/**
 * One day in the day filter, and whether it is the selected one.
 */
public class DayFilterObject {
    private String title;
    private boolean selected_status;

    public DayFilterObject(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected_status() {
        return selected_status;
    }

    public void setSelected_status(boolean selected_status) {
        this.selected_status = selected_status;
    }
}
