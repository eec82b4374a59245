/*
 * Holds a homework record as Gson reads it, for one class, section and subject. The record carries
 * its dates, text and the done and not-done counts. Every field is a String with a plain getter
 * and setter, so the object stays serializable and any holder can change it. Counts are text, so
 * callers must parse them before comparing or adding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One homework of a class, section and subject as the homework lists and the check summary send it; Serializable because it travels as the "obj" extra.
 */
public class TeacherHomeworkObject implements Serializable {

    /**
     * Identifies the homework record; the other ids describe where it belongs.
     */
    @SerializedName("homeworkmasterid")
    @Expose
    private String homeworkmasterid;
    /**
     * Kept as the server sends it; no code here reads or checks it.
     */
    @SerializedName("batchid")
    @Expose
    private String batchid;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    /**
     * Date text kept exactly as received; nothing here parses or checks its format.
     */
    @SerializedName("homeworkdatebs")
    @Expose
    private String homeworkdatebs;
    /**
     * Stored in the same form as homeworkdatebs, unparsed.
     */
    @SerializedName("homeworksubmissiondatebs")
    @Expose
    private String homeworksubmissiondatebs;
    @SerializedName("homeworkdetail")
    @Expose
    private String homeworkdetail;
    /**
     * The adapter shows this count against total_student, e.g. "18" and "25" give "18/25".
     */
    @SerializedName("presenttotal")
    @Expose
    private String presenttotal;
    /**
     * Not used by the summary card, which shows only presenttotal and total_student.
     */
    @SerializedName("absenttotal")
    @Expose
    private String absenttotal;
    /**
     * The only field with an underscore, matching its JSON key and its getter name.
     */
    @SerializedName("total_student")
    @Expose
    private String total_student;
    /**
     * Text, not a boolean; callers decide what value means verified.
     */
    @SerializedName("isverified")
    @Expose
    private String isverified;

    /**
     * Plain accessors follow; none of them validate, trim or convert their values.
     */
    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    /**
     * Setters exist for every field, so a screen can change a received object in place.
     */
    public void setHomeworkmasterid(String homeworkmasterid) {
        this.homeworkmasterid = homeworkmasterid;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getHomeworkdatebs() {
        return homeworkdatebs;
    }

    public void setHomeworkdatebs(String homeworkdatebs) {
        this.homeworkdatebs = homeworkdatebs;
    }

    public String getHomeworksubmissiondatebs() {
        return homeworksubmissiondatebs;
    }

    public void setHomeworksubmissiondatebs(String homeworksubmissiondatebs) {
        this.homeworksubmissiondatebs = homeworksubmissiondatebs;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }

    public void setHomeworkdetail(String homeworkdetail) {
        this.homeworkdetail = homeworkdetail;
    }

    /**
     * Returned as text; an empty or non-numeric value is passed on unchanged.
     */
    public String getPresenttotal() {
        return presenttotal;
    }

    public void setPresenttotal(String presenttotal) {
        this.presenttotal = presenttotal;
    }

    public String getAbsenttotal() {
        return absenttotal;
    }

    public void setAbsenttotal(String absenttotal) {
        this.absenttotal = absenttotal;
    }

    /**
     * Read by the summary card as the denominator of its count.
     */
    public String getTotal_student() {
        return total_student;
    }

    public void setTotal_student(String total_student) {
        this.total_student = total_student;
    }

    /**
     * Returned as received; a missing key gives null.
     */
    public String getIsverified() {
        return isverified;
    }

    /**
     * Lets a caller set the flag locally, e.g. after a verify call succeeds.
     */
    public void setIsverified(String isverified) {
        this.isverified = isverified;
    }
}
