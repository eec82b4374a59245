/*
 * Mutable holder of each choice in the extra-marks steps, with an id and a display name for each
 * choice plus the extra type. Each setter just stores its value, and nothing checks their order or
 * whether all are set. Being Serializable with only String fields lets the whole set be written
 * out as one Java-serialized object.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import java.io.Serializable;

/**
 * What the extra marks steps pick, filled in step by step: the exam, the extra type (ECA or
 * Portfolio), the title (external marks setup) and the class with its section. Marks entry gets it
 * under "object".
 */
public class ExamSaveObject implements Serializable {
    /**
     * Fields start null, so the getter for a step not yet taken returns null.
     */
    private String exam_id;
    private String exam_name;
    /**
     * extra_type stores whatever string the caller passes; this class does not limit it to ECA or
     * Portfolio.
     */
    private String extra_type;
    /**
     * The setup id and its title are set independently, so the step that picks a title must set
     * both to keep them matched.
     */
    private String externalmarkssetupid;
    private String externalMarksSetupTitle;
    /**
     * Class and section are likewise two independent id and name pairs; a later call overwrites
     * them without clearing any other field.
     */
    private String classid;
    private String classname;
    private String sectionid;
    private String sectionname;

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getExtra_type() {
        return extra_type;
    }

    public void setExtra_type(String extra_type) {
        this.extra_type = extra_type;
    }

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public void setExternalmarkssetupid(String externalmarkssetupid) {
        this.externalmarkssetupid = externalmarkssetupid;
    }

    public String getExternalMarksSetupTitle() {
        return externalMarksSetupTitle;
    }

    public void setExternalMarksSetupTitle(String externalMarksSetupTitle) {
        this.externalMarksSetupTitle = externalMarksSetupTitle;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }
}
