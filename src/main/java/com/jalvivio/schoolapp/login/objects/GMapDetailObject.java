/*
 * Holds the school's latitude, longitude, radius and map token from the login reply, all read-only
 * and all kept as strings.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The school's location of the login reply ("gmapdetail").
 */
public class GMapDetailObject implements Serializable {
    /**
     * Coordinates and radius stay text as sent, so a caller doing distance checks must parse them
     * and handle null or non-numeric values.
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

    @SerializedName("maptoken")
    @Expose
    private String maptoken;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRadius() {
        return radius;
    }

    public String getMaptoken() {
        return maptoken;
    }
}
