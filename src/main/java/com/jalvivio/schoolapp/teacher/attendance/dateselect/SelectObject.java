/*
 * Holds one selectable month: display strings for the month name and year, plus the integer month
 * and year handed back to the caller. Because it is Serializable, it can be stored as an Intent or
 * Bundle extra.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import java.io.Serializable;

public class SelectObject implements Serializable {

    String month;
    String year;
    int int_month;
    int int_year;


    /**
     * Nothing ties the string fields to the integer ones, so callers supply both consistently.
     */
    public SelectObject(String month, String year, int int_month, int int_year) {
        this.month = month;
        this.year = year;
        this.int_month = int_month;
        this.int_year = int_year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getInt_year() {
        return int_year;
    }

    public void setInt_year(int int_year) {
        this.int_year = int_year;
    }

    public int getInt_month() {
        return int_month;
    }

    public void setInt_month(int int_month) {
        this.int_month = int_month;
    }
}
