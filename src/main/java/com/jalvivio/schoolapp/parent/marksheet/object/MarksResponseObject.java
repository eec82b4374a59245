/*
 * Gson maps each field from the JSON key in its @SerializedName, and the getters hand the raw
 * values on unchanged, with no setters. MarksheetMainAdapter reads the subjects list to size
 * itself and markstype to choose which columns each subject row shows, and it passes the other
 * values to the overview row. Values such as percentage, rank and attendance stay strings, so the
 * screen shows them exactly as the server sent them.
 */
package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A student's marksheet of one exam: the marks type ("a" grade and percentage, "d" percentage,
 * "g" grade), the overall result, attendance, rank, what the school shows (marksheettools, e.g.
 * "RANK"), the subjects, and the school's grade and division lists.
 */
public class MarksResponseObject {
    /**
     * Must be non-null, because the adapter lowercases it for each subject row.
     */
    @SerializedName("markstype")
    @Expose
    private String markstype;
    @SerializedName("presentattendance")
    @Expose
    private String presentattendance;
    @SerializedName("totalattendance")
    @Expose
    private String totalattendance;
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("passfailstatus")
    @Expose
    private String passfailstatus;
    @SerializedName("rollnumber")
    @Expose
    private String rollnumber;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("marksheettools")
    @Expose
    private List<String> marksheetTools;
    /**
     * Must be non-null, because the adapter's row count is its size plus one.
     */
    @SerializedName("subjects")
    @Expose
    private List<SubjectMarks> subjects;
    /**
     * The grade and division lists are Serializable so that they can be passed as the "gradelist"
     * and "divisionlist" extras.
     */
    @SerializedName("gradelist")
    @Expose
    private List<GradeLists> gradelist;
    @SerializedName("divisionlist")
    @Expose
    private List<DivisionLists> divisionlist;

    public String getMarkstype() {
        return markstype;
    }

    public String getPresentattendance() {
        return presentattendance;
    }

    public String getTotalattendance() {
        return totalattendance;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getGrade() {
        return grade;
    }

    public String getPassfailstatus() {
        return passfailstatus;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    public String getRank() {
        return rank;
    }

    public List<String> getMarksheetTools() {
        return marksheetTools;
    }

    public List<SubjectMarks> getSubjects() {
        return subjects;
    }

    public List<GradeLists> getGradelist() {
        return gradelist;
    }

    public List<DivisionLists> getDivisionlist() {
        return divisionlist;
    }
}
