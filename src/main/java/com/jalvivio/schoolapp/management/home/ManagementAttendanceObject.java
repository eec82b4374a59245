/*
 * Holds today's total, present and absent student counts for the whole school, read by Gson and
 * kept as strings. Unlike the login objects it is not Serializable.
 */
package com.jalvivio.schoolapp.management.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's whole-school attendance as attendacesummaryadmin sends it.
 */
public class ManagementAttendanceObject {
    /**
     * Counts arrive as text, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("totalstudent")
    @Expose
    private String totalstudent;
    @SerializedName("totalpresent")
    @Expose
    private String totalpresent;
    @SerializedName("totalabsent")
    @Expose
    private String totalabsent;

    public String getTotalstudent() {
        return totalstudent;
    }

    public String getTotalpresent() {
        return totalpresent;
    }

    public String getTotalabsent() {
        return totalabsent;
    }
}
