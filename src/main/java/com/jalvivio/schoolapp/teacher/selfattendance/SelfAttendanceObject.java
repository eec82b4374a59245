/*
 * Holds one attendance record parsed from the server's JSON by Gson, each field filled from the
 * key named in its SerializedName. All values stay strings: the check-in and check-out times, two
 * date fields, and in and out status flags. It implements Serializable, so instances can be
 * written with Java serialization.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelfAttendanceObject implements Serializable {
    @SerializedName("checkintime")
    @Expose
    private String checkintime;
    @SerializedName("checkouttime")
    @Expose
    private String checkouttime;
    /**
     * Passed to DateRoundOff for the readable date and weekday shown in each row.
     */
    @SerializedName("attendancedatebs")
    @Expose
    private String attendancedatebs;
    @SerializedName("attendancedatead")
    @Expose
    private String attendancedatead;
    /**
     * SelfAttendanceView calls equals on this value directly, so it must be present in every
     * record. Only "Y" shows the verified check-in icon.
     */
    @SerializedName("invstatus")
    @Expose
    private String invstatus;
    /**
     * Treated like invstatus, but for the check-out icon.
     */
    @SerializedName("outvstatus")
    @Expose
    private String outvstatus;

    public String getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    public String getAttendancedatebs() {
        return attendancedatebs;
    }

    public void setAttendancedatebs(String attendancedatebs) {
        this.attendancedatebs = attendancedatebs;
    }

    public String getAttendancedatead() {
        return attendancedatead;
    }

    public void setAttendancedatead(String attendancedatead) {
        this.attendancedatead = attendancedatead;
    }

    public String getInvstatus() {
        return invstatus;
    }

    public void setInvstatus(String invstatus) {
        this.invstatus = invstatus;
    }

    public String getOutvstatus() {
        return outvstatus;
    }

    public void setOutvstatus(String outvstatus) {
        this.outvstatus = outvstatus;
    }
}
