package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam type as the examtype list sends it, with the screen's selection mark.
 */
public class ExamTypeObject {
    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("examtypename")
    @Expose
    private String examtypename;

    private boolean selected_status = false;

    public ExamTypeObject() {
    }

    /**
     * Used for the "Please Select..." row put in front of the lists.
     */
    public ExamTypeObject(String examtypename, String examtypeid, boolean selected_status) {
        this.examtypename = examtypename;
        this.examtypeid = examtypeid;
        this.selected_status = selected_status;
    }

    public String getExamtypeid() {
        return examtypeid;
    }

    public String getExamtypename() {
        return examtypename;
    }

    public boolean isSelected_status() {
        return selected_status;
    }

    public void setSelected_status(boolean selected_status) {
        this.selected_status = selected_status;
    }
}
