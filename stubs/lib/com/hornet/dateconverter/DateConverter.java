// Stand-in for the Nepali date converter library (not served by any registry): converts between
// AD (Gregorian) and BS (Bikram Sambat) dates from a table of BS month lengths.
//
// Conventions (as the app reads them): methods taking a BS or AD date take a one-based month
// (1 = Baisakh / January); every Model returned has a zero-based month. Week days are 1 = Sunday
// to 7 = Saturday.
package com.hornet.dateconverter;

import java.util.Calendar;

public class DateConverter {

    /** First BS year in the table; its 1 Baisakh is the anchor below. */
    private static final int FIRST_BS_YEAR = 2070;
    /** BS 2070-01-01 is AD 2013-04-14. */
    private static final int ANCHOR_AD_YEAR = 2013, ANCHOR_AD_MONTH = 4, ANCHOR_AD_DAY = 14;

    /** Days in each BS month, Baisakh to Chaitra, one row a year from FIRST_BS_YEAR. */
    private static final int[][] BS_MONTH_DAYS = {
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2070
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2071
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2072
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2073
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2074
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2075
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2076
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2077
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2078
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2079
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2081
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2082
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30}, // 2083
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30}, // 2084
            {31, 32, 31, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2085
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2086
            {31, 31, 32, 31, 31, 31, 30, 30, 29, 30, 30, 30}, // 2087
            {30, 31, 32, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2088
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2089
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2090
    };

    private static final int[] AD_MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private static final int LAST_BS_YEAR = FIRST_BS_YEAR + BS_MONTH_DAYS.length - 1;
    private static final long ANCHOR_DAY_NUMBER =
            gregorianDayNumber(ANCHOR_AD_YEAR, ANCHOR_AD_MONTH, ANCHOR_AD_DAY);

    public DateConverter() {
    }

    /** Today's BS date, from the device's clock and time zone (month zero-based). */
    public Model getTodayNepaliDate() {
        Calendar c = Calendar.getInstance();
        return getNepaliDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Number of days in a BS month (month one-based). */
    public int noOfDaysInMonth(int bsYear, int bsMonth) {
        checkBsYearMonth(bsYear, bsMonth);
        return BS_MONTH_DAYS[bsYear - FIRST_BS_YEAR][bsMonth - 1];
    }

    /** Week day of a BS date (month one-based): 1 = Sunday ... 7 = Saturday. */
    public int getWeekDay(int bsYear, int bsMonth, int bsDay) {
        return weekDayOf(bsDayNumber(bsYear, bsMonth, bsDay));
    }

    /** The BS date of an AD date (AD month one-based; the result's month zero-based). */
    public Model getNepaliDate(int adYear, int adMonth, int adDay) {
        checkAdDate(adYear, adMonth, adDay);
        long offset = gregorianDayNumber(adYear, adMonth, adDay) - ANCHOR_DAY_NUMBER;
        if (offset < 0) {
            throw new IllegalArgumentException("AD date " + adYear + "-" + adMonth + "-" + adDay
                    + " is before BS " + FIRST_BS_YEAR + ", the first year this converter knows");
        }
        for (int y = 0; y < BS_MONTH_DAYS.length; y++) {
            for (int m = 0; m < 12; m++) {
                int len = BS_MONTH_DAYS[y][m];
                if (offset < len) {
                    return new Model(FIRST_BS_YEAR + y, m, (int) offset + 1);
                }
                offset -= len;
            }
        }
        throw new IllegalArgumentException("AD date " + adYear + "-" + adMonth + "-" + adDay
                + " is after BS " + LAST_BS_YEAR + ", the last year this converter knows");
    }

    /** The AD date of a BS date (BS month one-based; the result's month zero-based). */
    public Model getEnglishDate(int bsYear, int bsMonth, int bsDay) {
        long n = bsDayNumber(bsYear, bsMonth, bsDay);
        // Walk forward from the anchor's year, a year and then a month at a time.
        int year = ANCHOR_AD_YEAR;
        while (gregorianDayNumber(year + 1, 1, 1) <= n) {
            year++;
        }
        long rest = n - gregorianDayNumber(year, 1, 1);
        int month = 1;
        while (rest >= adMonthLength(year, month)) {
            rest -= adMonthLength(year, month);
            month++;
        }
        return new Model(year, month - 1, (int) rest + 1);
    }

    // Day numbers count days from AD 0001-01-01 (day 0) on the proleptic Gregorian calendar.

    private long bsDayNumber(int bsYear, int bsMonth, int bsDay) {
        int len = noOfDaysInMonth(bsYear, bsMonth);
        if (bsDay < 1 || bsDay > len) {
            throw new IllegalArgumentException("BS " + bsYear + "-" + bsMonth + " has no day " + bsDay);
        }
        long n = ANCHOR_DAY_NUMBER;
        for (int y = FIRST_BS_YEAR; y < bsYear; y++) {
            for (int m = 0; m < 12; m++) {
                n += BS_MONTH_DAYS[y - FIRST_BS_YEAR][m];
            }
        }
        for (int m = 0; m < bsMonth - 1; m++) {
            n += BS_MONTH_DAYS[bsYear - FIRST_BS_YEAR][m];
        }
        return n + bsDay - 1;
    }

    private static long gregorianDayNumber(int year, int month, int day) {
        long y = year - 1;
        long n = 365 * y + y / 4 - y / 100 + y / 400;
        for (int m = 1; m < month; m++) {
            n += adMonthLength(year, m);
        }
        return n + day - 1;
    }

    private static int weekDayOf(long dayNumber) {
        // Day 0 (AD 0001-01-01) was a Monday, i.e. week day 2.
        return (int) ((dayNumber + 1) % 7) + 1;
    }

    private static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    private static int adMonthLength(int year, int month) {
        return month == 2 && isLeapYear(year) ? 29 : AD_MONTH_DAYS[month - 1];
    }

    private static void checkBsYearMonth(int bsYear, int bsMonth) {
        if (bsYear < FIRST_BS_YEAR || bsYear > LAST_BS_YEAR) {
            throw new IllegalArgumentException("BS year " + bsYear + " is outside "
                    + FIRST_BS_YEAR + ".." + LAST_BS_YEAR + ", the years this converter knows");
        }
        if (bsMonth < 1 || bsMonth > 12) {
            throw new IllegalArgumentException("BS month " + bsMonth + " is not 1..12");
        }
    }

    private static void checkAdDate(int adYear, int adMonth, int adDay) {
        if (adMonth < 1 || adMonth > 12 || adDay < 1 || adDay > adMonthLength(adYear, adMonth)) {
            throw new IllegalArgumentException("No such AD date " + adYear + "-" + adMonth + "-" + adDay);
        }
    }
}
