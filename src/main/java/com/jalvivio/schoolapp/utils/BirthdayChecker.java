/*
 * Reports whether today's Nepali date has the same month and day as the date of birth stored under
 * DOBBS, ignoring the year; both are split on "-" as year-month-day. A missing or malformed stored
 * value, or any exception during parsing, yields false.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;

public class BirthdayChecker {

    public static boolean isBirthday(Context context){

        boolean isBirthday=false;
        try {
            String today = DateRoundOff.getTodayNepaliDate();
            String[] todayarray = today.split("-");


            String dob = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.DOBBS, "");
            // The empty default has no "-", so an unset date of birth skips the comparison.
            if (dob.contains("-")) {
                String[] dobar = dob.split("-");
                if (todayarray[1].equals(dobar[1]) && todayarray[2].equals(dobar[2])) {

                    isBirthday=true;
                }
            }
        }
        catch (Exception e){}

        return isBirthday;
    }
}
