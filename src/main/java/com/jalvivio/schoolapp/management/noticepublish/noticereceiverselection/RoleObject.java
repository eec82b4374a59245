package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

/**
 * One user role as the roles reply sends it (e.g. roleid "2", rolename "Teacher").
 */
public class RoleObject {
    private String roleid;
    private String rolename;

    public RoleObject(String roleid, String rolename) {
        this.roleid = roleid;
        this.rolename = rolename;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }
}
