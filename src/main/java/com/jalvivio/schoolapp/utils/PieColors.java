/*
 * Resolves three color resources in a fixed order against the given activity and returns a new
 * array on each call: index 0 is color1, 1 is inactive_color, 2 is color3.
 */
package com.jalvivio.schoolapp.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.jalvivio.schoolapp.R;

public class PieColors {

    public static int[] getColorList(Activity activity){
        int[] myColorList = new int[] {
                ContextCompat.getColor(activity, R.color.color1),
                ContextCompat.getColor(activity, R.color.inactive_color),
                ContextCompat.getColor(activity, R.color.color3),};

        return myColorList;

    }
}
