/*
 * Gson data holder filled from the server reply, with each field's JSON key given by
 * @SerializedName and marked with @Expose. It has only getters, so values cannot be changed
 * through the class after parsing.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of a class section with the day's attendance, as attendacewithstudentlist sends it.
 */
public class StudentAttendaneObject {
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("rollnumber")
    @Expose
    private String rollnumber;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * This is a boxed Boolean, so it is null when the key is absent, and callers must not unbox it
     * directly.
     */
    @SerializedName("attendancestatus")
    @Expose
    private Boolean attendancestatus;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getAttendancestatus() {
        return attendancestatus;
    }
}
