/*
 * Realm-stored copy of a calendar event keyed by its date, so the table holds at most one event
 * per eventdate. The presenter builds these from network objects, saves them with
 * copyToRealmOrUpdate, and later finds today's row by querying the field named "eventdate", so
 * renaming that field breaks the lookup.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CalendarEventObject extends RealmObject {

    /**
     * As primary key, a later event with the same eventdate replaces the earlier one on
     * copyToRealmOrUpdate; the presenter zero-pads the value first so it matches the format used
     * for today's lookup.
     */
    @SerializedName("eventdate")
    @Expose
    @PrimaryKey
    String eventdate;
    @SerializedName("eventid")
    @Expose
    String eventid;
    @SerializedName("isholiday")
    @Expose
    Boolean isholiday;
    @SerializedName("eventname_nepali")
    @Expose
    String eventname_nepali;
    @SerializedName("eventname_english")
    @Expose
    String eventname_english;
    @SerializedName("status")
    @Expose
    String status;
    @SerializedName("misc")
    @Expose
    String misc;
    @SerializedName("year_date")
    @Expose
    String year_date;

    /**
     * Realm requires a public no-argument constructor on its model classes.
     */
    public CalendarEventObject() {
    }

    /**
     * The presenter passes the network fields in this exact order; swapping two String parameters
     * would silently swap their values.
     */
    public CalendarEventObject(String eventdate, String eventid, Boolean isholiday, String eventname_nepali, String eventname_english, String status, String misc, String year_date) {
        this.eventdate = eventdate;
        this.eventid = eventid;
        this.isholiday = isholiday;
        this.eventname_nepali = eventname_nepali;
        this.eventname_english = eventname_english;
        this.status = status;
        this.misc = misc;
        this.year_date = year_date;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getEventdate() {
        return eventdate;
    }

    public void setEventdate(String eventdate) {
        this.eventdate = eventdate;
    }

    public Boolean getIsholiday() {
        return isholiday;
    }

    public void setIsholiday(Boolean isholiday) {
        this.isholiday = isholiday;
    }

    public String getEventname_nepali() {
        return eventname_nepali;
    }

    public void setEventname_nepali(String eventname_nepali) {
        this.eventname_nepali = eventname_nepali;
    }

    public String getEventname_english() {
        return eventname_english;
    }

    public void setEventname_english(String eventname_english) {
        this.eventname_english = eventname_english;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public String getYear_date() {
        return year_date;
    }

    public void setYear_date(String year_date) {
        this.year_date = year_date;
    }

}
