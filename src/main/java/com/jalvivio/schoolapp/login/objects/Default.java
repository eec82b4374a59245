/*
 * Holds the class and section ids and names, and the exam type id and name, that the login reply
 * marks as default. Gson reads them and they are exposed read-only.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The default class section and exam type of the login reply ("default").
 */
public class Default implements Serializable {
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

    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;

    @SerializedName("examtypename")
    @Expose
    private String examtypename;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    /**
     * Each getter returns null when its key was missing; nothing here falls back to another value.
     */
    public String getExamtypeid() {
        return examtypeid;
    }

    public String getExamtypename() {
        return examtypename;
    }
}
