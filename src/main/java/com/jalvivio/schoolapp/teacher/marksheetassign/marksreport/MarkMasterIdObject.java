package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * savestudentmarks' reply: the id of the saved marks, which verifymark takes.
 */
public class MarkMasterIdObject implements Serializable {

    @SerializedName("markmasterid")
    @Expose
    private String markmasterid;

    public String getMarkmasterid() {
        return markmasterid;
    }

    public void setMarkmasterid(String markmasterid) {
        this.markmasterid = markmasterid;
    }
}
