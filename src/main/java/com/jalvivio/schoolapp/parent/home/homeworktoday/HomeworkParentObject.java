package com.jalvivio.schoolapp.parent.home.homeworktoday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One homework of the student as the homework report lists it. Serializable, so a row can hand
 * it to the detail screen as the "obj" extra.
 */
public class HomeworkParentObject implements Serializable {
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    @SerializedName("homeworkdetail")
    @Expose
    private String homeworkdetail;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("homeworksubmissiondate")
    @Expose
    private String homeworksubmissiondate;

    public String getSubjectname() {
        return subjectname;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getHomeworksubmissiondate() {
        return homeworksubmissiondate;
    }
}
