/*
 * Realm model for one selectable day: an id, a day label and a checked flag that starts false, all
 * read and changed through plain getters and setters.
 */
package com.jalvivio.schoolapp.database.attendancenotification;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AttendanceDaysObject extends RealmObject {

    /**
     * Primary key, so two stored rows cannot share an id.
     */
    @PrimaryKey
    private int id;
    private String day;
    private boolean isChecked=false;

    public AttendanceDaysObject(int id, String day, boolean isChecked) {
        this.id = id;
        this.day = day;
        this.isChecked = isChecked;
    }

    /**
     * Realm needs this empty constructor to build instances.
     */
    public AttendanceDaysObject() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
