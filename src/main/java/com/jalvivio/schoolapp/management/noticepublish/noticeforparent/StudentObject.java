package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

/**
 * One student of a class section as the getclasssectionwisestudent reply sends it; selected
 * marks it as a notice receiver (all are selected when the list arrives).
 */
public class StudentObject {
    private String studentmasterid;
    private String studentname;
    private String rollnumber;
    private String photo;
    private boolean selected = true;

    public String getStudentmasterid() {
        return studentmasterid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
