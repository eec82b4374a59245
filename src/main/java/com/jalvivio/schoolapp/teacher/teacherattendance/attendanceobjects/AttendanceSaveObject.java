/*
 * Holds the four values sent for one student when attendance is saved. Gson writes each field
 * under its @SerializedName key. There are no getters or setters, so the constructor is the only
 * place the values are set.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student's entry of the attendance save request (sent as a JSON array in "postdata").
 */
public class AttendanceSaveObject {
    @SerializedName("studentid")
    @Expose
    private String studentid;
    /**
     * Boxed Boolean, so a null status can be passed in; a Gson instance that does not serialize
     * nulls leaves the key out of the JSON.
     */
    @SerializedName("attendancestatus")
    @Expose
    private Boolean attendancestatus;
    @SerializedName("attendancemasterid")
    @Expose
    private String attendancemasterid;
    @SerializedName("attendancedetailid")
    @Expose
    private String attendancedetailid;

    public AttendanceSaveObject(String studentid, Boolean attendancestatus, String attendancemasterid, String attendancedetailid) {
        this.studentid = studentid;
        this.attendancestatus = attendancestatus;
        this.attendancemasterid = attendancemasterid;
        this.attendancedetailid = attendancedetailid;
    }
}
