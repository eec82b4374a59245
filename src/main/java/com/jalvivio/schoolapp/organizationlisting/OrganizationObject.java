/*
 * Holds one entry of the organization list as read from JSON: Gson fills the five text fields from
 * the keys named in their SerializedName annotations. A row built with only a view type has all
 * five data fields null, so callers check getView_type before reading them. Implements
 * Serializable so an entry can be written with Java serialization.
 */
package com.jalvivio.schoolapp.organizationlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One school of the organization list (organizationlist), or the list's loader row when view_type
 * is "pagenation".
 */
public class OrganizationObject implements Serializable {
    @SerializedName("organizationid")
    @Expose
    private String organizationid;
    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    @SerializedName("districtname")
    @Expose
    private String districtname;
    @SerializedName("municipalityname")
    @Expose
    private String municipalityname;
    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * Has no SerializedName annotation and defaults to "item"; Gson uses the no-argument
     * constructor when one exists, so parsed entries keep "item".
     */
    private String view_type = "item";

    public OrganizationObject() {
    }

    public OrganizationObject(String view_type) {
        this.view_type = view_type;
    }

    /**
     * The arguments come in a different order from the fields: district and municipality first,
     * then id, name and logo.
     */
    public OrganizationObject(String districtname, String municipalityname, String organizationid, String organizationname, String logo) {
        this.districtname = districtname;
        this.municipalityname = municipalityname;
        this.organizationid = organizationid;
        this.organizationname = organizationname;
        this.logo = logo;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getMunicipalityname() {
        return municipalityname;
    }

    public String getLogo() {
        return logo;
    }

    public String getView_type() {
        return view_type;
    }
}
