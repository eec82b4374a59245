/*
 * Gson model for the summary card of the marks report: pass, fail and absent counts read from the
 * JSON keys pass_count, fail_count and absent_count, held by a MarksReportObject of type
 * "summary".
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The marks report's counts of passed, failed and absent students.
 */
public class MarksSummaryObject implements Serializable {

    /**
     * The counts are kept as String, so a caller must parse them before doing arithmetic; a key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("pass_count")
    @Expose
    private String pass_count;
    @SerializedName("fail_count")
    @Expose
    private String fail_count;
    @SerializedName("absent_count")
    @Expose
    private String absent_count;

    public String getPass_count() {
        return pass_count;
    }

    public void setPass_count(String pass_count) {
        this.pass_count = pass_count;
    }

    public String getFail_count() {
        return fail_count;
    }

    public void setFail_count(String fail_count) {
        this.fail_count = fail_count;
    }

    public String getAbsent_count() {
        return absent_count;
    }

    public void setAbsent_count(String absent_count) {
        this.absent_count = absent_count;
    }
}
