package com.jalvivio.schoolapp.teacher.checkincheckout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's check-in record of the signed-in staff member: its id (empty before the first check-in)
 * and the times, null while not taken.
 */
public class CheckInCheckOutObject {
    @SerializedName("staffattendanceid")
    @Expose
    private String staffattendanceid;
    @SerializedName("checkintime")
    @Expose
    private String checkintime;
    @SerializedName("checkouttime")
    @Expose
    private String checkouttime;

    public String getStaffattendanceid() {
        return staffattendanceid;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }
}
