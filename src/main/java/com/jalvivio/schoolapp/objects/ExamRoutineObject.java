/*
 * Gson model of one exam routine entry. With no setters or constructor, its four strings are
 * filled only by deserialization and are null for absent keys.
 */
package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One paper of an exam routine: its subject, BS date and time.
 */
public class ExamRoutineObject {
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    /**
     * Kept as the BS date string sent; nothing here converts it.
     */
    @SerializedName("examdatebs")
    @Expose
    private String examdatebs;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;

    public String getSubjectname() {
        return subjectname;
    }

    public String getExamdatebs() {
        return examdatebs;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
