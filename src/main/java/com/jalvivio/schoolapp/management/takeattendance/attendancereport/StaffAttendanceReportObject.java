/*
 * Holds one staff member's attendance summary as parsed from JSON, with each field mapped to the
 * key of the same name. The counts arrive as strings and any of them is null when its key is
 * absent. The screens that read them either substitute 0 or skip the value. The class is
 * Serializable so a whole row can be passed to the individual report screen as an intent extra.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffAttendanceReportObject implements Serializable{
    /**
     * The day counts are kept as text, but StaffIndividualAttendanceReportActivity parses them
     * with Float.parseFloat, so they must be numeric when that screen reads them.
     */
    @SerializedName("totalpresentdays")
    @Expose
    private String totalpresentdays;
    @SerializedName("totalabsentdays")
    @Expose
    private String totalabsentdays;
    @SerializedName("totalleavedays")
    @Expose
    private String totalleavedays;
    @SerializedName("staffid")
    @Expose
    private String staffid;
    @SerializedName("profilename")
    @Expose
    private String profilename;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getTotalpresentdays() {
        return totalpresentdays;
    }

    public void setTotalpresentdays(String totalpresentdays) {
        this.totalpresentdays = totalpresentdays;
    }

    public String getTotalabsentdays() {
        return totalabsentdays;
    }

    public void setTotalabsentdays(String totalabsentdays) {
        this.totalabsentdays = totalabsentdays;
    }

    public String getTotalleavedays() {
        return totalleavedays;
    }

    public void setTotalleavedays(String totalleavedays) {
        this.totalleavedays = totalleavedays;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getProfilename() {
        return profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
