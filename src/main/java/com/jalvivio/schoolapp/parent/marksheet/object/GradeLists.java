/*
 * Gson fills the four string fields from the same-named JSON keys, and Serializable lets a list of
 * these travel as the "gradelist" intent extra to the grading screen. There are no setters, so the
 * values come only from Gson's reflection.
 */
package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One grade band of the school's grading: grade, grade point, percent range and remarks.
 */
public class GradeLists implements Serializable {
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("gradepoint")
    @Expose
    private String gradepoint;
    @SerializedName("range")
    @Expose
    private String range;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getGrade() {
        return grade;
    }

    public String getGradepoint() {
        return gradepoint;
    }

    public String getRange() {
        return range;
    }

    public String getRemarks() {
        return remarks;
    }
}
