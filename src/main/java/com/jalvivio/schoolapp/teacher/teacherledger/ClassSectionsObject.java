package com.jalvivio.schoolapp.teacher.teacherledger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class section the teacher teaches, as getteacherwiseclasssection sends it; the spinner's
 * placeholder has only a class name.
 */
public class ClassSectionsObject {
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

    public ClassSectionsObject(String classname) {
        this.classname = classname;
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
