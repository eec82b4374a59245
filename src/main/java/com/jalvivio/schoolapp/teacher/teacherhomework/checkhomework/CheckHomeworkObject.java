/*
 * Holds one student row of a homework check as read by Gson. It has the check's ids, the student's
 * name and roll number, and whether the homework is done. The adapter flips checkstatus in place
 * on a tap. All fields are strings or a primitive boolean, so the object serializes with Java
 * serialization.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One student of the homework check list; checkstatus is true when the student has done the homework.
 */
public class CheckHomeworkObject implements Serializable {

    /**
     * Id of this student's line within a check; it is kept with the master id below.
     */
    @SerializedName("homeworkcheckdetailid")
    @Expose
    private String homeworkcheckdetailid;
    /**
     * Id of the check that this line belongs to.
     */
    @SerializedName("homeworkcheckmasterid")
    @Expose
    private String homeworkcheckmasterid;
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
     * A primitive boolean, so when the JSON has no such key the value stays false, showing no
     * tick.
     */
    @SerializedName("checkstatus")
    @Expose
    private boolean checkstatus;

    public String getHomeworkcheckdetailid() {
        return homeworkcheckdetailid;
    }

    public void setHomeworkcheckdetailid(String homeworkcheckdetailid) {
        this.homeworkcheckdetailid = homeworkcheckdetailid;
    }

    public String getHomeworkcheckmasterid() {
        return homeworkcheckmasterid;
    }

    public void setHomeworkcheckmasterid(String homeworkcheckmasterid) {
        this.homeworkcheckmasterid = homeworkcheckmasterid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    public void setRollnumber(String rollnumber) {
        this.rollnumber = rollnumber;
    }

    /**
     * Named get rather than is; the adapter reads it to choose tick visibility.
     */
    public boolean getCheckstatus() {
        return checkstatus;
    }

    /**
     * Called by the adapter's tap handler with the negated current value.
     */
    public void setCheckstatus(boolean checkstatus) {
        this.checkstatus = checkstatus;
    }
}
