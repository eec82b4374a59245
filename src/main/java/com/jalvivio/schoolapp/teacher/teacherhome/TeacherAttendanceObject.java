/*
 * Holds the class teacher's attendance counts for today and the verified flag as strings from
 * Gson. Callers must parse them before doing any arithmetic.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's attendance of the class teacher's class: the counts and whether it has been verified.
 */
public class TeacherAttendanceObject {
    @SerializedName("presentstudent")
    @Expose
    private String presentstudent;
    @SerializedName("absentstudent")
    @Expose
    private String absentstudent;
    /**
     * The camel-case Java name differs from the JSON key "totalstudent"; the annotation maps it.
     */
    @SerializedName("totalstudent")
    @Expose
    private String totalStudent;
    /**
     * Kept as a string, so a caller tests it by comparing text, not as a boolean.
     */
    @SerializedName("isverified")
    @Expose
    private String isverified;

    public String getPresentstudent() {
        return presentstudent;
    }

    public String getAbsentstudent() {
        return absentstudent;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public String getIsverified() {
        return isverified;
    }
}
