// Stand-in for the date object of the Nepali date converter library (not served by any
// registry): a year, a zero-based month (0 = Baisakh / January) and a day of the month.
package com.hornet.dateconverter;

public class Model {

    private final int year;
    private final int month;
    private final int day;

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** Zero-based month: 0 is the first month of the year. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        return year + "-" + (month + 1) + "-" + day;
    }
}
