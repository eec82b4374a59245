/*
 * Holds a day's attendance counts as Gson reads them, all kept as strings. Because every field is
 * a String, Java serialization can carry the whole object as an extra.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A day's class attendance counts; travels back to the opener as the "response" extra.
 */
public class Summary implements Serializable {
    @SerializedName("presentcount")
    @Expose
    private String presentcount;
    @SerializedName("absentcount")
    @Expose
    private String absentcount;
    @SerializedName("studenttotal")
    @Expose
    private String studenttotal;
    @SerializedName("isverified")
    @Expose
    private String isVerified;

    public String getPresentcount() {
        return presentcount;
    }

    public String getAbsentcount() {
        return absentcount;
    }

    public String getStudenttotal() {
        return studenttotal;
    }

    public String getIsVerified() {
        return isVerified;
    }

    /**
     * The only setter, so the verified flag can be changed on the client after the summary has
     * arrived.
     */
    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }
}
