/*
 * Gson reads the class name and id from the JSON keys in their annotations. selected is a local
 * flag with no JSON mapping that list screens set to mark their current choice.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class (without its sections), and whether it is the one selected in a list.
 */
public class ClassOnlyFilterObject {
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("classid")
    @Expose
    private String classid;
    /**
     * Not annotated, so it is set by the constructor or setSelected rather than read from JSON.
     */
    private boolean selected;

    /**
     * Takes the name first, then the id.
     */
    public ClassOnlyFilterObject(String classname, String classid, boolean selected) {
        this.classname = classname;
        this.classid = classid;
        this.selected = selected;
    }

    public String getClassname() {
        return classname;
    }

    public String getClassid() {
        return classid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
