/*
 * Stores one school the user has signed in to as a Realm row, keyed by its organisation id. It
 * holds the school's name, logo, district and municipality. A row is built either through the full
 * constructor or through the empty constructor and setters.
 */
package com.jalvivio.schoolapp.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LoggedInSchoolsDb extends RealmObject {
    /**
     * Must be unique in the table. Saving the same school twice updates its row only when an
     * insert-or-update call is used.
     */
    @PrimaryKey
    private String orgid;

    private String organizationname;
    private String orglogo;
    private String orgdistrict;
    private String orgmunicipality;

    /**
     * Required by Realm to create instances when loading rows; all fields start null.
     */
    public LoggedInSchoolsDb() {
    }

    public LoggedInSchoolsDb(String orgid, String organizationname, String orglogo, String orgdistrict, String orgmunicipality) {
        this.orgid = orgid;
        this.organizationname = organizationname;
        this.orglogo = orglogo;
        this.orgdistrict = orgdistrict;
        this.orgmunicipality = orgmunicipality;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public String getOrglogo() {
        return orglogo;
    }

    public void setOrglogo(String orglogo) {
        this.orglogo = orglogo;
    }

    public String getOrgdistrict() {
        return orgdistrict;
    }

    public void setOrgdistrict(String orgdistrict) {
        this.orgdistrict = orgdistrict;
    }

    public String getOrgmunicipality() {
        return orgmunicipality;
    }

    public void setOrgmunicipality(String orgmunicipality) {
        this.orgmunicipality = orgmunicipality;
    }
}
