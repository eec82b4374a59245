/*
 * One cell of the attendance month grid. viewType picks a blank cell or a content cell in
 * AttendanceAdapter, where 1 means content. hasAttendance decides whether tapping the cell opens
 * the day detail. selfAttendanceObject holds that day's record. The class is Serializable so the
 * adapter can put a whole cell into an Intent extra. Java serialization then needs the
 * SelfAttendanceObject it holds to be serializable too.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject;

import java.io.Serializable;

public class AttendanceObject implements Serializable {
    private int dayOfWeek;
    private int dayOfMonth;
    private boolean hasAttendance;
    private SelfAttendanceObject selfAttendanceObject;
    private int viewType;
    /**
     * Starts as an empty string rather than null, so getDate returns null only after
     * setDate(null).
     */
    private String date = "";

    /**
     * Sets only the view type, leaving the day fields at zero and hasAttendance false.
     */
    public AttendanceObject(int viewType) {
        this.viewType = viewType;
    }
    /**
     * The no-argument form leaves viewType at 0, so the adapter shows it as a blank cell.
     */
    public AttendanceObject(){

    }
    public AttendanceObject(int dayOfWeek, int dayOfMonth, int viewType, boolean hasAttendance,
                            SelfAttendanceObject selfAttendanceObject,String date) {
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.viewType = viewType;
        this.hasAttendance = hasAttendance;
        this.selfAttendanceObject = selfAttendanceObject;
        this.date = date;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isHasAttendance() {
        return hasAttendance;
    }

    public void setHasAttendance(boolean hasAttendance) {
        this.hasAttendance = hasAttendance;
    }

    public SelfAttendanceObject getSelfAttendanceObject() {
        return selfAttendanceObject;
    }

    public void setSelfAttendanceObject(SelfAttendanceObject selfAttendanceObject) {
        this.selfAttendanceObject = selfAttendanceObject;
    }
}
