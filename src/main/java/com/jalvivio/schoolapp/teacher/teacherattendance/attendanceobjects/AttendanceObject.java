/*
 * Gson model of one roster entry: student id, name, roll number, a present/absent flag and the ids
 * of the saved attendance record. It implements Serializable, and only the status can change after
 * parsing.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One student of the class roster with today's present/absent status and the ids of the saved
 * attendance record (empty until the day has been saved).
 */
public class AttendanceObject implements Serializable {
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("rollnumber")
    @Expose
    private String rollnumber;
    /**
     * Boxed Boolean: true means present, false means absent. A JSON null or a missing key leaves
     * it null, so callers that unbox it, such as the adapter's toggle and the activity's count,
     * need it set.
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

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    public Boolean getAttendancestatus() {
        return attendancestatus;
    }

    /**
     * The only setter, which makes the status the single field that can be edited once the entry
     * is parsed.
     */
    public void setAttendancestatus(Boolean attendancestatus) {
        this.attendancestatus = attendancestatus;
    }

    public String getAttendancemasterid() {
        return attendancemasterid;
    }

    public String getAttendancedetailid() {
        return attendancedetailid;
    }
}
