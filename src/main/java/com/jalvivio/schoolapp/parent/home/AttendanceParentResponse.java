package com.jalvivio.schoolapp.parent.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The attendance card's reply: whether the student is present today and this month's counts.
 */
public class AttendanceParentResponse {
    @SerializedName("todaystatus")
    @Expose
    private boolean todaystatus;
    @SerializedName("mlist")
    @Expose
    private List<ThisMonthSummaryObject> mlist;

    public boolean isTodaystatus() {
        return todaystatus;
    }

    public List<ThisMonthSummaryObject> getMlist() {
        return mlist;
    }
}
