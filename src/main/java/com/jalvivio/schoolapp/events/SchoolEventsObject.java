/*
 * Holds one event both as Gson reads it from the reply and as Realm stores it. eventdatebs is the
 * primary key, so a second event with the same date replaces the first through
 * copyToRealmOrUpdate, or fails through copyToRealm.
 */
package com.jalvivio.schoolapp.events;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One of the school's events as the eventlist reply sends it, also kept in Realm (one per date,
 * refmonth "year-month").
 */
public class SchoolEventsObject extends RealmObject {
    private String eventtitle;
    @PrimaryKey
    private String eventdatebs;
    private String description;
    private String eventtypename;
    private String eventdatemodel;
    private String refmonth;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public SchoolEventsObject() {
    }

    /**
     * Leaves eventdatemodel null, so only Gson or Realm can fill it.
     */
    public SchoolEventsObject(String eventtitle, String eventdatebs, String description, String eventtypename, String refmonth) {
        this.eventtitle = eventtitle;
        this.eventdatebs = eventdatebs;
        this.description = description;
        this.eventtypename = eventtypename;
        this.refmonth = refmonth;
    }

    public String getEventtitle() {
        return eventtitle;
    }

    public String getEventdatebs() {
        return eventdatebs;
    }

    public String getDescription() {
        return description;
    }

    public String getEventtypename() {
        return eventtypename;
    }

    public String getEventDatemodel() {
        return eventdatemodel;
    }

    public String getRefmonth() {
        return refmonth;
    }
}
