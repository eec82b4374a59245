/*
 * Gson model of one class-section-subject row. Serializable lets it travel in a Bundle, as
 * CreateHomeworkActivity does under "object". All fields are Strings apart from the status
 * boolean, and Gson fills them by their SerializedName keys. A key missing from the JSON leaves
 * its field at the default: null for a String, false for status.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class, section and subject the teacher teaches (homework and marks entry); datastatus is set when homework was already given for it today, isverified is "V" once its marks are verified, isoptional "Y" for an optional subject; status marks the selected row.
 */
public class ClassSubjectObject implements Serializable {

    /**
     * The ids identify the row; the name fields are only shown to the user, for example as
     * "classname (sectionname)".
     */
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
     * Kept as a String as received; a caller compares it with a literal such as "Y" rather than
     * parsing it.
     */
    @SerializedName("isoptional")
    @Expose
    private String isoptional;
    /**
     * A String, not a boolean: code that uses it has to compare it with the server's exact value.
     */
    @SerializedName("datastatus")
    @Expose
    private String datastatus;
    @SerializedName("isverified")
    @Expose
    private String isverified;
    /**
     * status is also a Gson key, so JSON may set it; when the key is missing it stays false, and
     * every row starts unselected.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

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

    public String getIsoptional() {
        return isoptional;
    }

    public void setIsoptional(String isoptional) {
        this.isoptional = isoptional;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public String getIsverified() {
        return isverified;
    }

    public void setIsverified(String isverified) {
        this.isverified = isverified;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * This setter is how a row is marked selected or cleared; ClassSelectAdapter shows the tick
     * from isStatus on the next bind.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }
}
