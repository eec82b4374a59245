package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One division of the school's grading: its name and percent range.
 */
public class DivisionLists implements Serializable {
    @SerializedName("division")
    @Expose
    private String division;
    @SerializedName("range")
    @Expose
    private String range;

    public String getDivision() {
        return division;
    }

    public String getRange() {
        return range;
    }
}
