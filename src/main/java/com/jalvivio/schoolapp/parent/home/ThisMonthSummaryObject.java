package com.jalvivio.schoolapp.parent.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A month's attendance counts of the student: days present, days absent and days taken.
 */
public class ThisMonthSummaryObject {
    @SerializedName("presenttotal")
    @Expose
    private String presenttotal;
    @SerializedName("absenttotal")
    @Expose
    private String absenttotal;
    @SerializedName("totaldays")
    @Expose
    private String totaldays;

    public String getPresenttotal() {
        return presenttotal;
    }

    public String getAbsenttotal() {
        return absenttotal;
    }

    public String getTotaldays() {
        return totaldays;
    }
}
