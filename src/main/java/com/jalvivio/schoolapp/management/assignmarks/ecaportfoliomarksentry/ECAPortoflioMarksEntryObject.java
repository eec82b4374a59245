/*
 * One student's row in ECA or portfolio marks entry, filled by Gson from the server reply and
 * serialised back when the marks are saved. It holds the student's identity, the setup, master and
 * detail ids, the mark and a participation value, all as strings. It also holds two screen-only
 * flags. isCurrent marks the student on the visible page, and isSeen marks students whose page has
 * been shown. The activity sets both flags, and its adapters receive the list that holds these
 * rows.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECAPortoflioMarksEntryObject {
    /**
     * The two flags carry no JSON key annotations; they are set only by the activity as the user
     * moves through the pages.
     */
    private boolean isCurrent = false;
    private boolean isSeen = false;

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    /**
     * The JSON key "image" fills studentimage, so the field name and the key differ here.
     */
    @SerializedName("image")
    @Expose
    private String studentimage;

    @SerializedName("studentmasterid")
    @Expose
    private String studentmasterid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("registrationnumber")
    @Expose
    private String registrationnumber;
    @SerializedName("rolenumber")
    @Expose
    private String rolenumber;
    @SerializedName("studentid")
    @Expose
    private String studentid;

    @SerializedName("externalmarkssetupid")
    @Expose
    private String externalmarkssetupid;
    /**
     * The presenter reads this id from the first row only and sends it as the master id for the
     * whole save.
     */
    @SerializedName("externalmarksmasterid")
    @Expose
    private String externalmarksmasterid;
    @SerializedName("externalmarksdetailid")
    @Expose
    private String externalmarksdetailid;
    /**
     * The mark is kept as a string, exactly as given in or sent back through JSON, with no numeric
     * parsing here.
     */
    @SerializedName("externalmark")
    @Expose
    private String externalmark;
    /**
     * Participation is also a string, as read from JSON; this class does not interpret its values.
     */
    @SerializedName("isparticipate")
    @Expose
    private String isparticipate;

    public String getStudentimage() {
        return studentimage;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public String getStudentmasterid() {
        return studentmasterid;
    }

    public void setStudentmasterid(String studentmasterid) {
        this.studentmasterid = studentmasterid;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getRegistrationnumber() {
        return registrationnumber;
    }

    public void setRegistrationnumber(String registrationnumber) {
        this.registrationnumber = registrationnumber;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public void setRolenumber(String rolenumber) {
        this.rolenumber = rolenumber;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public void setExternalmarkssetupid(String externalmarkssetupid) {
        this.externalmarkssetupid = externalmarkssetupid;
    }

    public String getExternalmarksmasterid() {
        return externalmarksmasterid;
    }

    public void setExternalmarksmasterid(String externalmarksmasterid) {
        this.externalmarksmasterid = externalmarksmasterid;
    }

    public String getExternalmarksdetailid() {
        return externalmarksdetailid;
    }

    public void setExternalmarksdetailid(String externalmarksdetailid) {
        this.externalmarksdetailid = externalmarksdetailid;
    }

    public String getExternalmark() {
        return externalmark;
    }

    public void setExternalmark(String externalmark) {
        this.externalmark = externalmark;
    }

    public String getIsparticipate() {
        return isparticipate;
    }

    public void setIsparticipate(String isparticipate) {
        this.isparticipate = isparticipate;
    }
}
