/*
 * One staff member's attendance record for a date, exchanged with the server through Gson. Each
 * exposed field maps to the JSON key in its @SerializedName, and the same objects are serialized
 * back whole when attendance is saved. It is Serializable so that a list of records can travel in
 * an Intent extra. Times, dates and statuses are all kept as strings, and the screen treats a null
 * check-in or check-out time as "not recorded".
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffAttendanceManagementObject implements Serializable {
    @Expose
    @SerializedName("staffid")
    private String staffid;
    @Expose
    @SerializedName("checkintime")
    private String checkintime;
    @Expose
    @SerializedName("checkouttime")
    private String checkouttime;
    @Expose
    @SerializedName("attendancedatebs")
    private String attendancedatebs;
    @Expose
    @SerializedName("attendancedatead")
    private String attendancedatead;
    /**
     * Verification flag for the check-in; the screen writes "Y" or "N" into it, and outvstatus
     * plays the same role for the check-out.
     */
    @Expose
    @SerializedName("invstatus")
    private String invstatus;
    @Expose
    @SerializedName("outvstatus")
    private String outvstatus;
    @Expose
    @SerializedName("staffname")
    private String staffname;
    @Expose
    @SerializedName("staffattendanceid")
    private String staffattendanceid;
    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;
    @Expose
    @SerializedName("devicetoken")
    private String devicetoken;
    @Expose
    @SerializedName("userid")
    private String userid;
    private boolean isChecked = true;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }



    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    /**
     * A null here counts as no check-in: openSendNotificationPanel selects such records and
     * verifyCheckins skips them. The adapter fills it in the form H:M:00.
     */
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

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getStaffattendanceid() {
        return staffattendanceid;
    }

    public void setStaffattendanceid(String staffattendanceid) {
        this.staffattendanceid = staffattendanceid;
    }
}
