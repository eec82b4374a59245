/*
 * Builds an OkHttp interceptor that tags every outgoing request with the signed-in user's context
 * read from shared preferences: API token, user, organisation, batch, student, staff, device and
 * user type. Preferences are read again on each request, so values saved after login or on a role
 * switch apply to the next call without rebuilding the client.
 */
package com.jalvivio.schoolapp.base.retrofit;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeader {

    public static Interceptor getHeaders(final Context context) {



        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {


                String  orgid, batchId;
                // Organisation id of this build; organisation 32 reads its id from the stored preferences
                String organizationId = "145";

                // With the id set above, orgid is that fixed string; only the value 32 makes it
                // come from the stored orgid preference.
                if (organizationId.equals("32")) {
                        orgid=SharedPrefsHelper.getSharedPreferences(context,SharedKeys.orgid,"");
                }
                else {
                    orgid=organizationId;
                }

                // User types "p" and "c" take the student batch id; any other type, including none
                // stored, takes the general BatchId.
                if(SharedPrefsHelper.getSharedPreferences(context,SharedKeys.CurrentUserType,"")
                        .equals("p")||
                        SharedPrefsHelper.getSharedPreferences(context,SharedKeys.CurrentUserType,"")
                                .equals("c")){
                    batchId= SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentBatchid,"");
                }
                else    batchId= SharedPrefsHelper.getSharedPreferences(context, SharedKeys.BatchId,"");

                // addHeader appends rather than replaces, so a request that already has one of
                // these names sends both values; Authorization carries the stored token exactly as
                // saved.
                Request request = chain.request().newBuilder()

                        .addHeader("Authorization", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ApiToken,""))
                        .addHeader("userid", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.UserId,""))
                        .addHeader("orgid", orgid)
                        .addHeader("batchid", batchId)
                        .addHeader("studentid", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentId,""))
                        .addHeader("devicetype", "android")
                        .addHeader("userdeviceid", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.DeviceID,""))
                        .addHeader("userdevicename", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.DeviceName,""))
                        .addHeader("staffid", SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID,""))
                        .addHeader("usertype",SharedPrefsHelper.getSharedPreferences(context, SharedKeys.CurrentUserType,""))
                        .build();

                Log.d("checker ", "intercept:"+
                        " userid == > "+SharedPrefsHelper.getSharedPreferences(context, SharedKeys.UserId,"")+
                        " orgid ==> "+orgid+
                        " studentid ==> "+SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentId,"")+
                        " batchid ==> "+batchId+
                        " deviceid ==> "+SharedPrefsHelper.getSharedPreferences(context, SharedKeys.DeviceID,"")+
                        " devicename ==> "+SharedPrefsHelper.getSharedPreferences(context, SharedKeys.DeviceName,"")+
                        " usertype ==> "+ SharedPrefsHelper.getSharedPreferences(context, SharedKeys.CurrentUserType,"")+
                        " staffid == >"+SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID,"")
                );

                // Passes the rebuilt request down the chain and returns the response unchanged.
                return chain.proceed(request);
            }
        };
    }

}
