/*
 * Gson model of a saved homework, Serializable so it can go in a Bundle under "object_save" for
 * the edit form. Its ids tie an update to the existing master and detail records, and its
 * remaining fields prefill the form.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved homework as homeworkedit sends it, for editing.
 */
public class HomeworkSavedObject implements Serializable {

    /**
     * The master and detail ids are sent back unchanged when the homework is updated; a null id
     * would mean no existing record is referenced.
     */
    @SerializedName("homeworkmasterid")
    @Expose
    private String homeworkmasterid;
    @SerializedName("homeworkdetailid")
    @Expose
    private String homeworkdetailid;
    /**
     * Both dates stay as the strings the server sends; this class does no parsing or format
     * checking.
     */
    @SerializedName("homeworkdate")
    @Expose
    private String homeworkdate;
    @SerializedName("homeworksubmissiondate")
    @Expose
    private String homeworksubmissiondate;
    /**
     * The homework text and remarks are free text, shown in the form and edited there.
     */
    @SerializedName("homeworkdetail")
    @Expose
    private String homeworkdetail;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    public void setHomeworkmasterid(String homeworkmasterid) {
        this.homeworkmasterid = homeworkmasterid;
    }

    public String getHomeworkdetailid() {
        return homeworkdetailid;
    }

    public void setHomeworkdetailid(String homeworkdetailid) {
        this.homeworkdetailid = homeworkdetailid;
    }

    public String getHomeworkdate() {
        return homeworkdate;
    }

    public void setHomeworkdate(String homeworkdate) {
        this.homeworkdate = homeworkdate;
    }

    public String getHomeworksubmissiondate() {
        return homeworksubmissiondate;
    }

    public void setHomeworksubmissiondate(String homeworksubmissiondate) {
        this.homeworksubmissiondate = homeworksubmissiondate;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }

    public void setHomeworkdetail(String homeworkdetail) {
        this.homeworkdetail = homeworkdetail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
