/*
 * Stores one school calendar event locally in Realm, keyed by its date string. It has fields for
 * the event id, a holiday flag, English and Nepali names, status, year and month references, type
 * and a date model, plus a title and description. Its three constructors fill different subsets of
 * these fields, and any field a constructor skips stays null. Realm needs the empty constructor to
 * build objects it reads back.
 */
package com.jalvivio.schoolapp.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GeneralSchoolEventsDatabase extends RealmObject {
    /**
     * As the primary key, eventdatebs must be unique within the table, so only one stored event
     * can exist for each value. With Realm, a plain insert of a second event with the same value
     * fails, while an insert-or-update replaces the earlier one.
     */
    @PrimaryKey
    private String eventdatebs;

    private String eventid;
    /**
     * A Boolean object rather than a primitive, so it can be null, meaning not set. Callers that
     * unbox it must handle that case.
     */
    private Boolean isholiday;
    private String eventname_english;
    private String eventname_nepali;
    private String misc;
    private String status;
    private String year_date;
    private String refmonth;
    private String eventtypename;
    private String eventdatemodel;

    /**
     * Only the first and third constructors set these two fields. Rows built with the second
     * constructor leave them null.
     */
    private String eventtile;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    /**
     * Fills every field. Note the argument order, which differs from the field order: the title,
     * description, type and date model come right after the key, and the holiday data follows.
     */
    public GeneralSchoolEventsDatabase(String eventdatebs, String eventtile, String description, String eventtypename, String eventdatemodel, String refmonth, String eventid, Boolean isholiday, String eventname_nepali, String eventname_english, String misc, String status, String year_date) {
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
    /**
     * Required by Realm to create instances when reading rows; all fields start null.
     */
    public GeneralSchoolEventsDatabase(){}

    /**
     * Holiday-style event with names in both languages; title, description and eventdatemodel are
     * left null.
     */
    public GeneralSchoolEventsDatabase(String eventdatebs, String eventid, Boolean isholiday, String eventname_nepali, String eventname_english, String misc, String status, String year_date, String refmonth, String eventtypename) {
        this.eventdatebs=eventdatebs;
        this.eventid=eventid;
        this.isholiday=isholiday;
        this.eventname_nepali=eventname_nepali;
        this.eventname_english=eventname_english;
        this.misc=misc;
        this.status=status;
        this.year_date=year_date;
        this.refmonth=refmonth;
        this.eventtypename=eventtypename;

    }

    /**
     * Event with title and description only; the id, holiday flag, names, misc, status and
     * year_date stay null.
     */
    public GeneralSchoolEventsDatabase(String eventdatebs, String eventtile, String description, String eventtypename, String eventdatemodel, String refmonth) {
        this.eventdatebs = eventdatebs;
        this.eventtile = eventtile;
        this.description = description;
        this.eventtypename = eventtypename;
        this.eventdatemodel = eventdatemodel;
        this.refmonth = refmonth;

    }
}
