package com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to an attendance save: the day's counts and the saved rows with their record ids.
 */
public class AttendanceSaveResponse {
    @SerializedName("summary")
    @Expose
    private List<Summary> summary;
    @SerializedName("attendance")
    @Expose
    private List<AttendanceObject> attendance;

    public List<Summary> getSummary() {
        return summary;
    }

    public List<AttendanceObject> getAttendance() {
        return attendance;
    }
}
