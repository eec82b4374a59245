/*
 * Gson model for the marks-entry response; the student rows are read from the "externalMarks" key.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ECAPortfolioMarksEntryResponse {
    /**
     * The list starts empty, so when the key is absent the presenter's size check sees 0 instead
     * of null.
     */
    @SerializedName("externalMarks")
    @Expose
    private List<ECAPortoflioMarksEntryObject> externalMarks = new ArrayList<>();

    public List<ECAPortoflioMarksEntryObject> getExternalMarks() {
        return externalMarks;
    }

    public void setExternalMarks(List<ECAPortoflioMarksEntryObject> externalMarks) {
        this.externalMarks = externalMarks;
    }
}
