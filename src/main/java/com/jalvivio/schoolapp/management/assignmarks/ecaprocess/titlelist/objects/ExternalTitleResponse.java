/*
 * Wraps the JSON array under the key externalTitle as a list of ExternalTitleObject entries. The
 * list starts empty, so a response without that key gives an empty list instead of null.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExternalTitleResponse {

    @SerializedName("externalTitle")
    @Expose
    List<ExternalTitleObject> externalTitleObjects = new ArrayList<>();

    public List<ExternalTitleObject> getExternalTitleObjects() {
        return externalTitleObjects;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list show through this
     * object.
     */
    public void setExternalTitleObjects(List<ExternalTitleObject> externalTitleObjects) {
        this.externalTitleObjects = externalTitleObjects;
    }
}
