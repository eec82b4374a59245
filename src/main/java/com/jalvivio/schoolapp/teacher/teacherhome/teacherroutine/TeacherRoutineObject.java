package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One period the teacher takes on a day: time, subject and class section. Serializable because the
 * home screen hands today's list to the routine detail screen.
 */
public class TeacherRoutineObject implements Serializable {
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;

    public String getPeriod() {
        return period;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }
}
