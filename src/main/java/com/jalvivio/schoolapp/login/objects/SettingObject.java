package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The per-role settings of the login reply ("setting"); attendance is absent for other roles than teacher.
 */
public class SettingObject implements Serializable {
    @SerializedName("attendance")
    @Expose
    private AttendanceObject attendance;

    public AttendanceObject getAttendance() {
        return attendance;
    }
}
