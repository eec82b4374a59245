/*
 * Declares getter and setter pairs for a saved school record: orgid, organizationname,
 * orgdistrict, orgmunicipality and orglogo, each held as a String, so even the id has no numeric
 * type.
 */
package io.realm;

public interface LoggedInSchoolsDbRealmProxyInterface {

    public String realmGet$orgid();
    public void realmSet$orgid(String value);
    public String realmGet$organizationname();
    public void realmSet$organizationname(String value);
    public String realmGet$orgdistrict();
    public void realmSet$orgdistrict(String value);
    public String realmGet$orgmunicipality();
    public void realmSet$orgmunicipality(String value);
    public String realmGet$orglogo();
    public void realmSet$orglogo(String value);
}
