/*
 * Maps an index to a color resource id for subjects or divisions, using fixed 18-entry tables
 * whose second half repeats their first nine entries.
 */
package com.jalvivio.schoolapp.utils;

import com.jalvivio.schoolapp.R;

public class StaticColor {

    static int[] subjectColors = {
            R.color.subjectcolor1,
            R.color.subjectcolor2,
            R.color.subjectcolor3,
            R.color.subjectcolor4,
            R.color.subjectcolor5,
            R.color.subjectcolor6,
            R.color.subjectcolor7,
            R.color.subjectcolor8,
            R.color.subjectcolor4,
            R.color.subjectcolor1,
            R.color.subjectcolor2,
            R.color.subjectcolor3,
            R.color.subjectcolor4,
            R.color.subjectcolor5,
            R.color.subjectcolor6,
            R.color.subjectcolor7,
            R.color.subjectcolor8,
            R.color.subjectcolor4,
    };

    static int[] divColors = {
            R.color.divcolor1,
            R.color.divcolor2,
            R.color.divcolor3,
            R.color.divcolor4,
            R.color.divcolor5,
            R.color.divcolor6,
            R.color.divcolor7,
            R.color.divcolor8,
            R.color.divcolor9,
            R.color.divcolor1,
            R.color.divcolor2,
            R.color.divcolor3,
            R.color.divcolor4,
            R.color.divcolor5,
            R.color.divcolor6,
            R.color.divcolor7,
            R.color.divcolor8,
            R.color.divcolor9,
    };

    /**
     * An index from 0 to 17 selects an entry; any other value, such as 18 or -1, throws
     * ArrayIndexOutOfBoundsException, which is caught, and the first entry is returned. The result
     * is a resource id, not a color value.
     */
    public static int getSubjectColor(int i){
        try {
            return subjectColors[i];
        }catch (Exception e) {
            return subjectColors[0];
        }
    }

    /**
     * Same lookup and fallback to entry 0 for the division table.
     */
    public static int getDivColors(int i){
        try {
            return divColors[i];
        }catch (Exception e) {
            return divColors[0];
        }
    }
}
