/*
 * Carries one child's identity, contact details, photo, school, class, section, batch and roll
 * number as Gson reads them from the login reply, plus a local selected flag. No JSON key is
 * mapped to that flag through @SerializedName. Only selected has a setter, so the JSON-backed
 * fields stay as parsed.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A child of the signed-in parent (login "childlist", childlist); selected marks the row picked on the child selection screen.
 */
public class ChildList implements Serializable {
    @SerializedName("studentid")
    @Expose
    private String studentid;

    @SerializedName("studentname")
    @Expose
    private String studentname;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("dobbs")
    @Expose
    private String dobbs;

    @SerializedName("dobad")
    @Expose
    private String dobad;

    @SerializedName("bloodgroup")
    @Expose
    private String bloodgroup;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobilenumber")
    @Expose
    private String mobilenumber;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("pfulladdress")
    @Expose
    private String pfulladdress;

    @SerializedName("schoolname")
    @Expose
    private String schoolname;

    @SerializedName("classid")
    @Expose
    private String classid;

    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("sectionid")
    @Expose
    private String sectionid;

    @SerializedName("sectionname")
    @Expose
    private String sectionname;

    @SerializedName("batchid")
    @Expose
    private String batchid;

    /**
     * rollnumber, like every field here, is kept as the String that was sent, so callers parse it
     * themselves if they need a number.
     */
    @SerializedName("rollnumber")
    @Expose
    private String rollnumber;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getGender() {
        return gender;
    }

    public String getDobbs() {
        return dobbs;
    }

    public String getDobad() {
        return dobad;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPfulladdress() {
        return pfulladdress;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getBatchid() {
        return batchid;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only mutator in the class; setting one row's flag does not clear the others, so that is
     * left to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
