/*
 * Carries the display strings of one staff list row, which is either a staff member or a letter
 * header, as chosen by isHeader. Only getters read the detail fields, and nothing in this class
 * writes them.
 */
package com.jalvivio.schoolapp.stafflisting;

import java.io.Serializable;

/**
 * One staff member as the stafflist reply sends it, or a letter header row of the list
 * (isHeader true, header holding the letter).
 */
public class StaffObject implements Serializable {
    private String staffid;
    private String staffname;
    private String designationname;
    private String departmentname;
    private String employeetype;
    private String mobilenumber;
    private String email;
    private String gender;
    private String localaddress;
    private String profilephoto;
    private boolean isHeader;
    private String header;

    /**
     * This is the only constructor. It sets the row kind and the header text and leaves staffid
     * through profilephoto null, so every detail getter returns null on objects built with it.
     */
    public StaffObject(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getDesignationname() {
        return designationname;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public String getEmployeetype() {
        return employeetype;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getLocaladdress() {
        return localaddress;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }
}
