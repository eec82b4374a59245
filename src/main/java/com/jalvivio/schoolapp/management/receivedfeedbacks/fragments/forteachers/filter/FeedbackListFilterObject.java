package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

/**
 * One row of the filter sheet: its name, a line telling what it shows, and whether it is the
 * selected one.
 */
public class FeedbackListFilterObject {
    private String name;
    private String description;
    private boolean status;

    public FeedbackListFilterObject(String name, String description, boolean status) {
        this.name = name;
        this.description = description;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
