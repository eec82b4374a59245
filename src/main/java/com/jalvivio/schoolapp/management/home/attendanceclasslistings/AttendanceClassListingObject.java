/*
 * Holds one class section's ids and name and its present, absent and total student counts for a
 * day, read by Gson from the class-wise attendance reply.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class section's attendance counts for a day, as attendacesummaryclasswise sends them.
 */
public class AttendanceClassListingObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("classname")
    @Expose
    private String classname;
    /**
     * All three counts stay strings as sent. Nothing here checks that present plus absent equals
     * the total, so 20 present and 3 absent against 25 are kept as they are.
     */
    @SerializedName("presentstudents")
    @Expose
    private String presentstudents;
    @SerializedName("absentstudents")
    @Expose
    private String absentstudents;
    @SerializedName("totalstudent")
    @Expose
    private String totalstudent;

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getClassname() {
        return classname;
    }

    public String getPresentstudents() {
        return presentstudents;
    }

    public String getAbsentstudents() {
        return absentstudents;
    }

    public String getTotalstudent() {
        return totalstudent;
    }
}
