package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import java.io.Serializable;

/**
 * One teacher as the teacherlist reply sends it, or a letter header row of the teacher list
 * (isHeader true, header holding the letter). selected marks it as a notice receiver (all are
 * selected when the list arrives).
 */
public class TeacherListingObject implements Serializable {
    private String userid;
    private String staffid;
    private String firstname;
    private String middlename;
    private String lastname;
    private String designation;
    private String mobilenumber;
    private String profilephoto;
    private boolean selected = true;
    private boolean isHeader;
    private String header;

    public TeacherListingObject() {
    }

    public TeacherListingObject(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public String getUserid() {
        return userid;
    }

    public String getStaffid() {
        return staffid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public String getDesignation() {
        return designation;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }
}
