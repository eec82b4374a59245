/*
 * Gson model of the school location. With no setters or constructor, its fields are filled only by
 * deserialization and stay null for absent keys.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The school's location as the server keeps it (mapdisplay).
 */
public class SchoolLocationObject {
    /**
     * Kept as the strings sent; callers must parse them into numbers.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("radius")
    @Expose
    private String radius;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRadius() {
        return radius;
    }
}
