package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

/**
 * One student's check result as homeworkcheck receives it inside "postdata" (serialized by Gson
 * under these field names).
 */
public class HomeworkSaveObject {
    private String homeworkcheckdetailid;
    private String homeworkcheckmasterid;
    private boolean checkstatus;
    private String studentid;

    public HomeworkSaveObject(String homeworkcheckdetailid, String homeworkcheckmasterid, boolean checkstatus, String studentid) {
        this.homeworkcheckdetailid = homeworkcheckdetailid;
        this.homeworkcheckmasterid = homeworkcheckmasterid;
        this.checkstatus = checkstatus;
        this.studentid = studentid;
    }
}
