package com.jalvivio.schoolapp.checkupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app version the school's server offers (checkappversion).
 */
public class AppVersionObject {
    @SerializedName("currentversion")
    @Expose
    private String currentversion;

    public String getCurrentversion() {
        return currentversion;
    }
}
