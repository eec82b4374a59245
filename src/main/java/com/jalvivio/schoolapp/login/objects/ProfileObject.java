/*
 * Holds the signed-in user's identity, contact and personal details, role, batch and API token,
 * which Gson reads from the reply's profile object. Every field is private and has only a getter,
 * so the object stays as parsed. Because it is Serializable, it can be written out whole through
 * Java serialization.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's profile in the login reply ("profile"); apitoken is sent back as the Authorization header.
 */
public class ProfileObject implements Serializable {
    @SerializedName("userid")
    @Expose
    private String userid;

    /**
     * staffid is a key separate from userid, and nothing here ties the two together.
     */
    @SerializedName("staffid")
    @Expose
    private String staffid;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("middlename")
    @Expose
    private String middlename;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("mobilenumber")
    @Expose
    private String mobilenumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("dobbs")
    @Expose
    private String dobbs;

    @SerializedName("dobad")
    @Expose
    private String dobad;

    @SerializedName("bloodgroup")
    @Expose
    private String bloodgroup;

    @SerializedName("localaddress")
    @Expose
    private String localaddress;

    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;

    /**
     * role is the raw text the server sends; this class neither checks nor maps it.
     */
    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("apitoken")
    @Expose
    private String apiToken;

    @SerializedName("batchid")
    @Expose
    private String batchid;

    public String getUserid() {
        return userid;
    }

    public String getStaffid() {
        return staffid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getDobbs() {
        return dobbs;
    }

    public String getDobad() {
        return dobad;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public String getLocaladdress() {
        return localaddress;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns null when the reply carried no apitoken key.
     */
    public String getApiToken() {
        return apiToken;
    }

    public String getBatchid() {
        return batchid;
    }
}
