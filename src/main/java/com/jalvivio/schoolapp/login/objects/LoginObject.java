/*
 * Holds the parsed login response. Gson maps each JSON key named in @SerializedName onto a field,
 * and @Expose marks every field for inclusion when Gson is set to honour only exposed fields.
 * Nested objects and lists carry the map details, the default record, roles, children, profile and
 * settings. Two string flags record fee access. The getters and setters only read and replace
 * these fields, with no copying or checks.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable allows Java serialization, which succeeds only if every nested type
 * reachable from these fields is Serializable as well.
 */
public class LoginObject implements Serializable
{
    @SerializedName("gmapdetail")
    @Expose
    private GMapDetailObject gMapDetailObject;

    public GMapDetailObject getgMapDetailObject() {
        return gMapDetailObject;
    }

    public void setgMapDetailObject(GMapDetailObject gMapDetailObject) {
        this.gMapDetailObject = gMapDetailObject;
    }

    /**
     * Starts as "N" so a response without this key still leaves a non-null flag. Gson builds the
     * object through its no-argument constructor and keeps field initializers for keys it never
     * sees.
     */
    @SerializedName("feeacessparent")
    @Expose
    private String feeacessparent = "N";

    public String getFeeacessparent() {
        return feeacessparent;
    }

    public void setFeeacessparent(String feeacessparent) {
        this.feeacessparent = feeacessparent;
    }

    public String getFeeacessmanagement() {
        return feeacessmanagement;
    }

    public void setFeeacessmanagement(String feeacessmanagement) {
        this.feeacessmanagement = feeacessmanagement;
    }

    /**
     * Defaults to "N" in the same way as feeacessparent when the key is absent.
     */
    @SerializedName("feeacessmanagement")
    @Expose
    private String feeacessmanagement = "N";

    @SerializedName("default")
    @Expose
    private Default defaultObject;

    /**
     * Initialised empty so callers can iterate without a null check when the response has no roles
     * key. setRole_list replaces the reference rather than copying the list.
     */
    @SerializedName("roles")
    @Expose
    List<RolesObject> role_list = new ArrayList<>();

    public List<RolesObject> getRole_list() {
        return role_list;
    }

    public void setRole_list(List<RolesObject> role_list) {
        this.role_list = role_list;
    }

    public Default getDefaultObject() {
        return defaultObject;
    }

    public void setDefaultObject(Default defaultObject) {
        this.defaultObject = defaultObject;
    }

    /**
     * Gets the same empty-list default as role_list when childlist is absent.
     */
    @SerializedName("childlist")
    @Expose
    List<ChildList> childLists = new ArrayList<>();

    public List<ChildList> getChildLists() {
        return childLists;
    }

    public void setChildLists(List<ChildList> childLists) {
        this.childLists = childLists;
    }

    @SerializedName("profile")
    @Expose
    ProfileObject profileObject;

    public ProfileObject getProfileObject() {
        return profileObject;
    }

    public void setProfileObject(ProfileObject profileObject) {
        this.profileObject = profileObject;
    }

    public SettingObject getSettingObject() {
        return settingObject;
    }

    public void setSettingObject(SettingObject settingObject) {
        this.settingObject = settingObject;
    }

    @SerializedName("setting")
    @Expose
    SettingObject settingObject;


}
