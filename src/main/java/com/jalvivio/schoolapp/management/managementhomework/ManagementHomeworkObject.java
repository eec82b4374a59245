package com.jalvivio.schoolapp.management.managementhomework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One homework of the day as homeworkcreated sends it, or (made by the presenter with type "head")
 * the header row of a class.
 */
public class ManagementHomeworkObject {
    /** "head" for a class header row; null for a homework from the server. */
    private transient String type;
    @SerializedName("homeworkmasterid")
    @Expose
    private String homeworkmasterid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    @SerializedName("homeworksubmissiondatebs")
    @Expose
    private String homeworksubmissiondatebs;
    @SerializedName("homeworkdetail")
    @Expose
    private String homeworkdetail;

    public ManagementHomeworkObject(String type, String classname) {
        this.type = type;
        this.classname = classname;
    }

    public String getType() {
        return type;
    }

    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getHomeworksubmissiondatebs() {
        return homeworksubmissiondatebs;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }
}
