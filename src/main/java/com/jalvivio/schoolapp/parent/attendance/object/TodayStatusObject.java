package com.jalvivio.schoolapp.parent.attendance.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's attendance on one day: its BS date and "Y" (present) or "N".
 */
public class TodayStatusObject {
    @SerializedName("attendancedatebs")
    @Expose
    private String attendancedatebs;
    @SerializedName("attendancestatus")
    @Expose
    private String attendancestatus;

    public String getAttendancedatebs() {
        return attendancedatebs;
    }

    public String getAttendancestatus() {
        return attendancestatus;
    }
}
