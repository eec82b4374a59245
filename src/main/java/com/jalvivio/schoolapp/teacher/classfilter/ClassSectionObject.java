/*
 * Holds one class-section entry parsed by Gson from the server's JSON, plus a local selection flag
 * that the filter grid toggles. The string fields map to JSON keys through SerializedName. As a
 * Serializable class, Java serialization writes every field, including selectedStatus.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassSectionObject implements Serializable {
    @SerializedName("classsectionid")
    @Expose
    private String classsectionid;
    @SerializedName("classsectionname")
    @Expose
    private String classsectionname;
    /**
     * This field has no SerializedName or Expose. A Gson instance set to require Expose skips it,
     * while plain Gson still reads a selectedStatus key if the JSON has one. It defaults to false,
     * so a freshly parsed entry is unselected.
     */
    private boolean selectedStatus = false;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("isverified")
    @Expose
    private String isverified;

    public String getIsverified() {
        return isverified;
    }

    public void setIsverified(String isverified) {
        this.isverified = isverified;
    }

    /**
     * Gson uses this no-argument constructor, so selectedStatus keeps its false default.
     */
    public ClassSectionObject(){}

    /**
     * isverified is not set here and stays null.
     */
    public ClassSectionObject(String classsectionid, String classsectionname, String classid, String sectionid, boolean selectedStatus) {
        this.classsectionid = classsectionid;
        this.classsectionname = classsectionname;
        this.classid = classid;
        this.sectionid = sectionid;
        this.selectedStatus = selectedStatus;
    }
    public String getClasssectionid() {        return classsectionid;    }
    public void setClasssectionid(String classsectionid) {        this.classsectionid = classsectionid;    }
    public String getClasssectionname() {        return classsectionname;    }
    public void setClasssectionname(String classsectionname) {        this.classsectionname = classsectionname;    }
    public boolean isSelectedStatus() {        return selectedStatus;    }
    public void setSelectedStatus(boolean selectedStatus) {        this.selectedStatus = selectedStatus;    }
    public String getClassid() {        return classid;    }
    public void setClassid(String classid) {        this.classid = classid;    }
    public String getSectionid() {        return sectionid;    }
    public void setSectionid(String sectionid) {        this.sectionid = sectionid;    }
}
