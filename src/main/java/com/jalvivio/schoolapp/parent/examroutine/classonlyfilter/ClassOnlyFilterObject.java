package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class as the classlist sends it, with the screen's selection mark.
 */
public class ClassOnlyFilterObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;

    private boolean selected = false;

    public ClassOnlyFilterObject() {
    }

    /**
     * Used for the "Please Select a class" row put in front of a list.
     */
    public ClassOnlyFilterObject(String classname, String classid, boolean selected) {
        this.classname = classname;
        this.classid = classid;
        this.selected = selected;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
