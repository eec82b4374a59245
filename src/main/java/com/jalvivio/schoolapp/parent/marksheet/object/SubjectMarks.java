/*
 * Holds one subject row of a marksheet as Gson reads it: each field is filled from the JSON key
 * named in its SerializedName, and the getters return the raw strings unchanged.
 */
package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a marksheet: full marks, obtained marks and grade.
 */
public class SubjectMarks {
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    /**
     * Marks stay strings, so any sum or percentage must parse them first.
     */
    @SerializedName("fullmarks")
    @Expose
    private String fullmarks;
    @SerializedName("obtainedmarks")
    @Expose
    private String obtainedmarks;
    @SerializedName("grade")
    @Expose
    private String grade;

    public String getSubjectname() {
        return subjectname;
    }

    public String getFullmarks() {
        return fullmarks;
    }

    public String getObtainedmarks() {
        return obtainedmarks;
    }

    public String getGrade() {
        return grade;
    }
}
