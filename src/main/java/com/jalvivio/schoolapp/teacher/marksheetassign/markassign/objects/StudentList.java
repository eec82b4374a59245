/*
 * Maps one student of the marks reply through Gson. Every field, including the UI state flags,
 * carries SerializedName and Expose, so all of them are written back when the object is serialized
 * to JSON.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One student of the marks entry with the marks saved so far (none yet: null); the pass flags and the page state (seen, selected below) are kept while marks are entered, and the whole list is sent back as savestudentmarks' postdata.
 */
public class StudentList implements Serializable {

    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("rollnumber")
    @Expose
    private String rollnumber;
    @SerializedName("registrationnumber")
    @Expose
    private String registrationnumber;
    /**
     * Passed as given to the strip's setUpViews.
     */
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * Kept as a raw string; the strip adapter passes it unchanged to checkAttendanceStatus.
     */
    @SerializedName("ispresent")
    @Expose
    private String ispresent;
    /**
     * A boxed Double rather than double, so that "no marks yet" stays distinct from a mark of
     * zero. Callers must null-check before unboxing.
     */
    @SerializedName("obtaintmarks")
    @Expose
    private Double obtaintmarks;
    /**
     * Follows the same null rule as obtaintmarks, for the second obtained mark.
     */
    @SerializedName("obtainpmarks")
    @Expose
    private Double obtainpmarks;
    /**
     * Primitive booleans stay false when the JSON lacks the key, so a freshly loaded student reads
     * as not passed.
     */
    @SerializedName("theoryPass")
    @Expose
    private boolean theoryPass;
    /**
     * The two Visible flags are separate from the pass results, so a pass value can be held while
     * it is hidden.
     */
    @SerializedName("theoryPassVisible")
    @Expose
    private boolean theoryPassVisible;
    @SerializedName("practicalPass")
    @Expose
    private boolean practicalPass;
    @SerializedName("practicalPassVisible")
    @Expose
    private boolean practicalPassVisible;
    /**
     * The strip adapter reads this to choose active or inactive styling for the row.
     */
    @SerializedName("recyclerViewSelected")
    @Expose
    private boolean recyclerViewSelected;
    /**
     * The strip adapter reads this to mark the student and to choose the attendance icon.
     */
    @SerializedName("seen")
    @Expose
    private boolean seen;

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getRollnumber() {
        return rollnumber;
    }

    public void setRollnumber(String rollnumber) {
        this.rollnumber = rollnumber;
    }

    public String getRegistrationnumber() {
        return registrationnumber;
    }

    public void setRegistrationnumber(String registrationnumber) {
        this.registrationnumber = registrationnumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIspresent() {
        return ispresent;
    }

    public void setIspresent(String ispresent) {
        this.ispresent = ispresent;
    }

    /**
     * Returns null, not 0, when nothing has been entered.
     */
    public Double getObtaintmarks() {
        return obtaintmarks;
    }

    /**
     * Setting null clears the mark back to "none entered".
     */
    public void setObtaintmarks(Double obtaintmarks) {
        this.obtaintmarks = obtaintmarks;
    }

    public Double getObtainpmarks() {
        return obtainpmarks;
    }

    public void setObtainpmarks(Double obtainpmarks) {
        this.obtainpmarks = obtainpmarks;
    }

    public boolean isTheoryPass() {
        return theoryPass;
    }

    public void setTheoryPass(boolean theoryPass) {
        this.theoryPass = theoryPass;
    }

    public boolean isTheoryPassVisible() {
        return theoryPassVisible;
    }

    public void setTheoryPassVisible(boolean theoryPassVisible) {
        this.theoryPassVisible = theoryPassVisible;
    }

    public boolean isPracticalPass() {
        return practicalPass;
    }

    public void setPracticalPass(boolean practicalPass) {
        this.practicalPass = practicalPass;
    }

    public boolean isPracticalPassVisible() {
        return practicalPassVisible;
    }

    public void setPracticalPassVisible(boolean practicalPassVisible) {
        this.practicalPassVisible = practicalPassVisible;
    }

    public boolean isRecyclerViewSelected() {
        return recyclerViewSelected;
    }

    public void setRecyclerViewSelected(boolean recyclerViewSelected) {
        this.recyclerViewSelected = recyclerViewSelected;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
