// Stand-in for the date type of the BS month calendar library (not served by any registry): a BS
// date with a one-based month (1 = Baisakh).
package com.biddu.com.adbs.utils;

public class Date {

    public int year;
    public int month;
    public int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
