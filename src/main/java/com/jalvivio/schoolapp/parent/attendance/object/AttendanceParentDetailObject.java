package com.jalvivio.schoolapp.parent.attendance.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;

import java.util.List;

/**
 * A month of the student's attendance: the status of each day taken and the month's counts.
 */
public class AttendanceParentDetailObject {
    @SerializedName("todaystatus")
    @Expose
    private List<TodayStatusObject> todaystatus;
    @SerializedName("mlist")
    @Expose
    private List<ThisMonthSummaryObject> mlist;

    public List<TodayStatusObject> getTodaystatus() {
        return todaystatus;
    }

    public List<ThisMonthSummaryObject> getMlist() {
        return mlist;
    }
}
