/*
 * Holds four mark limits as strings, bound by Gson to the JSON keys tfullmarks, tpassmarks,
 * pfullmarks and ppassmarks, each with a getter and a setter.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Full and pass marks of the subject in this exam; the practical ones are null when the subject has no practical.
 */
public class Exambasics implements Serializable {

    /**
     * Stored as String, so any numeric comparison needs parsing first, and a null value must be
     * handled before parsing.
     */
    @SerializedName("tfullmarks")
    @Expose
    private String tfullmarks;
    @SerializedName("tpassmarks")
    @Expose
    private String tpassmarks;
    /**
     * This pair may be null, and Double.parseDouble throws NullPointerException on null.
     */
    @SerializedName("pfullmarks")
    @Expose
    private String pfullmarks;
    @SerializedName("ppassmarks")
    @Expose
    private String ppassmarks;

    public String getTfullmarks() {
        return tfullmarks;
    }

    public void setTfullmarks(String tfullmarks) {
        this.tfullmarks = tfullmarks;
    }

    public String getTpassmarks() {
        return tpassmarks;
    }

    public void setTpassmarks(String tpassmarks) {
        this.tpassmarks = tpassmarks;
    }

    public String getPfullmarks() {
        return pfullmarks;
    }

    public void setPfullmarks(String pfullmarks) {
        this.pfullmarks = pfullmarks;
    }

    public String getPpassmarks() {
        return ppassmarks;
    }

    public void setPpassmarks(String ppassmarks) {
        this.ppassmarks = ppassmarks;
    }
}
