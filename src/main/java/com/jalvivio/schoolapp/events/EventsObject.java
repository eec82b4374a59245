/*
 * Holds one event as plain fields, with getters and setters and no checks. The activity reads
 * eventdatebs to place calendar markers and to find the row for a tapped day. It reads
 * eventtypename to choose the marker icon. The adapter passes each object on to its row view.
 */
package com.jalvivio.schoolapp.events;

public class EventsObject {
    /**
     * Expected as three integers separated by "-". The activity splits and parses it, and also
     * compares it as text with the tapped date.
     */
    private String eventdatebs;
    private String eventdatemodel;
    private String eventid;
    private String status;
    private String eventtile;
    /**
     * Compared in lower case against the marker types; a null value throws in the activity's
     * marker loop.
     */
    private String eventtypename;
    private String refmonth;
    /**
     * Boxed, so it can be null, and unboxing a null from getIsholiday throws NullPointerException.
     */
    private Boolean isholiday;
    private String eventname_nepali;
    private String eventname_english;
    private String misc;
    private String year_date;
    private String description;
    /**
     * Leaves every field null.
     */
    public EventsObject(){}

    /**
     * The parameter order differs from the field order. All parameters but isholiday are Strings,
     * so swapping two arguments still compiles while storing values in the wrong fields.
     */
    public EventsObject(String eventdatebs, String eventtile, String description, String eventtypename, String eventdatemodel, String refmonth, String eventid, Boolean isholiday, String eventname_nepali, String eventname_english, String misc, String status, String year_date) {
        this.eventdatebs = eventdatebs;
        this.eventtile = eventtile;
        this.description = description;
        this.eventtypename = eventtypename;
        this.eventdatemodel = eventdatemodel;
        this.refmonth = refmonth;
        this.eventid = eventid;
        this.isholiday = isholiday;
        this.eventname_nepali = eventname_nepali;
        this.eventname_english = eventname_english;
        this.misc = misc;
        this.status = status;
        this.year_date = year_date;
    }

    public String getEventdatebs() {
        return eventdatebs;
    }

    public void setEventdatebs(String eventdatebs) {
        this.eventdatebs = eventdatebs;
    }

    public String getEventtile() {
        return eventtile;
    }

    public void setEventtile(String eventtile) {
        this.eventtile = eventtile;
    }

    public String getEventtypename() {
        return eventtypename;
    }

    public void setEventtypename(String eventtypename) {
        this.eventtypename = eventtypename;
    }

    public String getEventdatemodel() {
        return eventdatemodel;
    }

    public void setEventdatemodel(String eventdatemodel) {
        this.eventdatemodel = eventdatemodel;
    }

    public String getRefmonth() {
        return refmonth;
    }

    public void setRefmonth(String refmonth) {
        this.refmonth = refmonth;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    /**
     * May return null; see isholiday.
     */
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

    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYear_date() {
        return year_date;
    }

    public void setYear_date(String year_date) {
        this.year_date = year_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
