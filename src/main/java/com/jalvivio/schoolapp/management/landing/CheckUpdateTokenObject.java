/*
 * Gson holder for the single appkey value of the reply; it has only a getter, so the value cannot
 * be changed through the class after parsing.
 */
package com.jalvivio.schoolapp.management.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's current app key (checkupdatetoken): "organization-maptoken".
 */
public class CheckUpdateTokenObject {
    @SerializedName("appkey")
    @Expose
    private String appkey;

    public String getAppkey() {
        return appkey;
    }
}
