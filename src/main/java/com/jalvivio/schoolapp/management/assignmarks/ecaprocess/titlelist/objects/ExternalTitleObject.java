/*
 * Holds one external marks setup entry: Gson fills the id and title from the JSON keys
 * externalmarkssetupid and title. The selection flag carries no Gson annotations and is changed
 * through setSelected.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExternalTitleObject {

    @SerializedName("externalmarkssetupid")
    @Expose
    private String externalmarkssetupid;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed flag that starts false, so each new entry is unselected until setSelected is called. A
     * caller that unboxes getSelected() gets a NullPointerException if setSelected(null) was
     * passed.
     */
    Boolean isSelected = false;

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public void setExternalmarkssetupid(String externalmarkssetupid) {
        this.externalmarkssetupid = externalmarkssetupid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
