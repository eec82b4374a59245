package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * getstudentmarks' reply: the students with their saved marks, and the exam's full and pass marks (null when not set).
 */
public class MarksAssignObject implements Serializable {

    @SerializedName("studentlist")
    @Expose
    private List<StudentList> studentlist;
    @SerializedName("exambasics")
    @Expose
    private Exambasics exambasics;

    public List<StudentList> getStudentlist() {
        return studentlist;
    }

    public void setStudentlist(List<StudentList> studentlist) {
        this.studentlist = studentlist;
    }

    public Exambasics getExambasics() {
        return exambasics;
    }

    public void setExambasics(Exambasics exambasics) {
        this.exambasics = exambasics;
    }
}
