package com.jalvivio.schoolapp.settings.attendancesettings;

/**
 * One reminder week day as the settings screen shows it: a plain copy of the stored
 * AttendanceDaysObject (id, day name, checked).
 */
public class AttendanceSettingViewObject {
    private int id;
    private String day;
    private boolean isChecked;

    public AttendanceSettingViewObject(int id, String day, boolean isChecked) {
        this.id = id;
        this.day = day;
        this.isChecked = isChecked;
    }

    public int getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
