/*
 * Holds a school profile with no constructor and no setters. Its fields can only be filled by
 * reflection-based JSON mapping, which matches keys to these exact field names because none
 * carries a SerializedName annotation.
 */
package com.jalvivio.schoolapp.organizationprofile;

/**
 * The school's profile as the organizationprofile reply sends it.
 */
public class OrganizationProfileObject {
    private String organizationid;
    private String organizationname;
    private String address;
    private String municipalityname;
    private String districtname;
    private String provisionname;
    private String wardname;
    private String phone;
    private String email;
    private String website;
    private String logo;

    public String getOrganizationname() {
        return organizationname;
    }

    public String getMunicipalityname() {
        return municipalityname;
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getProvisionname() {
        return provisionname;
    }

    public String getWardname() {
        return wardname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getLogo() {
        return logo;
    }
}
