package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One period of a day's class routine: a class (subject and teacher) or a break (its type), with
 * its start and end time and duration.
 */
public class ClassRoutineObject {
    @SerializedName("routinetype")
    @Expose
    private String routinetype;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    @SerializedName("breaktype")
    @Expose
    private String breaktype;

    public String getRoutinetype() {
        return routinetype;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getDuration() {
        return duration;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getBreaktype() {
        return breaktype;
    }
}
