/*
 * Holds one extra marks title paired with one class section, as Gson reads it. A title given in
 * two sections therefore arrives as two objects with the same externalmarkssetupid. The fields are
 * filled only by Gson and exposed only through getters.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One extra marks title with a class section the teacher teaches, as getstaffexternalsubject
 * sends it.
 */
public class TeacherTitleClassSectionObject {
    /**
     * Identifies the title; together with classid and sectionid it tells one choice apart from
     * another.
     */
    @SerializedName("externalmarkssetupid")
    @Expose
    private String externalmarkssetupid;
    @SerializedName("title")
    @Expose
    private String title;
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

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public String getTitle() {
        return title;
    }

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
}
