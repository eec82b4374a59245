package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the roles a mobile number can sign in as (login "roles").
 */
public class RolesObject implements Serializable {
    @SerializedName("roleid")
    @Expose
    private String roleid;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("rolename")
    @Expose
    private String rolename;

    public String getRoleid() {
        return roleid;
    }

    public String getRole() {
        return role;
    }

    public String getRolename() {
        return rolename;
    }
}
