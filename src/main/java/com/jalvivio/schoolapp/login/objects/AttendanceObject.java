/*
 * Holds one teacher's class-teacher flag and the class, section, batch and teaching-master ids and
 * names, filled by Gson from the JSON keys named in each @SerializedName.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A teacher's class-teacher section ("setting" / "attendance"); isclassteacher is "Y" or "N".
 */
public class AttendanceObject implements Serializable {
    @SerializedName("isclassteacher")
    @Expose
    private String isclassteacher;

    @SerializedName("classid")
    @Expose
    private String classid;

    @SerializedName("sectionid")
    @Expose
    private String sectionid;

    @SerializedName("batchid")
    @Expose
    private String batchid;

    @SerializedName("teachingmasterid")
    @Expose
    private String teachingmasterid;

    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("sectionname")
    @Expose
    private String sectionname;

    /**
     * Every field is private with no setter, so only Gson's reflection fills them; a getter
     * returns null when its key was missing from the reply.
     */
    public String getIsclassteacher() {
        return isclassteacher;
    }

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getBatchid() {
        return batchid;
    }

    public String getTeachingmasterid() {
        return teachingmasterid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }
}
