package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An exam type of the school year, and whether it is the one selected in a list.
 */
public class ExamTypeObject {
    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("examtypename")
    @Expose
    private String examtypename;
    private boolean selected_status;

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
