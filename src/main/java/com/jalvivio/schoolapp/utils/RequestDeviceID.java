/*
 * Stores the device identifier and model name under DeviceID and DeviceName when READ_PHONE_STATE
 * is granted. Without the permission it requests it and stores empty strings for both keys. Real
 * values are recorded only by a later call made after the user grants access.
 */
package com.jalvivio.schoolapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

public class RequestDeviceID {

    /**
     * Request code sent with the permission request, so the activity's permission-result callback
     * can match the answer to this request.
     */
    private static final int MY_PERMISSIONS_READ_PHONE_STATE =400;
    public static void requestDeviceId(Activity activity){

        String device = "";
        String devicename = "";
        // Both keys are written on every call, so a call without the permission overwrites earlier
        // values with empty strings.
        if (ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_READ_PHONE_STATE);


        }else {
            TelephonyManager mngr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            device = mngr.getDeviceId();
            devicename = Build.MODEL;

        }
        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.DeviceID,device);
        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.DeviceName,devicename);
    }
}
