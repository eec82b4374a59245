/*
 * Gson model that carries one list of class-section rows under the JSON key externalSubject.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherExternalSubject {

    /**
     * Starts empty, so a reply without the key leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("externalSubject")
    List<TeacherTitleClassSectionObject> mlist = new ArrayList<>();

    public List<TeacherTitleClassSectionObject> getMlist() {
        return mlist;
    }

    public void setMlist(List<TeacherTitleClassSectionObject> mlist) {
        this.mlist = mlist;
    }
}
