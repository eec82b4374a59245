/*
 * Stores one signed-in user as a Realm row, keyed by user id. It keeps the user's type, full name,
 * image, organisation id, mobile number and password, plus a flag for whether the password is
 * remembered. userorgid holds the same kind of id that LoggedInSchoolsDb uses as its key, so a
 * user row can be matched to a school row by that value. The two full constructors differ only in
 * whether they set the flag.
 */
package com.jalvivio.schoolapp.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LoggedInUsersDb extends RealmObject {
    /**
     * Unique per table, so there is at most one stored row per user id.
     */
    @PrimaryKey
    private String userid;
    private String usertype;
    private String userfullname;
    private String userimage;
    private String userorgid;
    private String mobile_number;
    /**
     * Stored as the plain string passed in; no transformation is applied in this class.
     */
    private String password;
    /**
     * A primitive, so it defaults to false when a constructor does not set it.
     */
    private boolean rememberPassword;

    /**
     * Required by Realm to build instances when reading rows; the strings start null and
     * rememberPassword starts false.
     */
    public LoggedInUsersDb() {
    }

    /**
     * Leaves rememberPassword at its default of false.
     */
    public LoggedInUsersDb(String userid, String usertype, String userfullname, String userimage, String userorgid, String mobile_number, String password) {
        this.userid = userid;
        this.usertype = usertype;
        this.userfullname = userfullname;
        this.userimage = userimage;
        this.userorgid = userorgid;
        this.mobile_number = mobile_number;
        this.password = password;
    }

    /**
     * Same as the seven-argument constructor, but also records whether the password should be
     * remembered.
     */
    public LoggedInUsersDb(String userid, String usertype, String userfullname, String userimage, String userorgid, String mobile_number, String password, boolean rememberPassword) {
        this.userid = userid;
        this.usertype = usertype;
        this.userfullname = userfullname;
        this.userimage = userimage;
        this.userorgid = userorgid;
        this.mobile_number = mobile_number;
        this.password = password;
        this.rememberPassword = rememberPassword;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public void setRememberPassword(boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUserfullname() {
        return userfullname;
    }

    public void setUserfullname(String userfullname) {
        this.userfullname = userfullname;
    }

    public String getUserorgid() {
        return userorgid;
    }

    public void setUserorgid(String userorgid) {
        this.userorgid = userorgid;
    }
}
