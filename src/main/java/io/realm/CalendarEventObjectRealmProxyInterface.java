/*
 * Declares getter and setter pairs for a calendar event record: event date, Nepali and English
 * names, year date, status, misc text, holiday flag and event id.
 */
package io.realm;

public interface CalendarEventObjectRealmProxyInterface {

    public String realmGet$eventdate();
    public void realmSet$eventdate(String value);
    public String realmGet$eventname_nepali();
    public void realmSet$eventname_nepali(String value);
    public String realmGet$eventname_english();
    public void realmSet$eventname_english(String value);
    public String realmGet$year_date();
    public void realmSet$year_date(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$misc();
    public void realmSet$misc(String value);
    /**
     * isholiday is a boxed Boolean rather than a primitive, so it can hold null as well as true or
     * false, and callers must allow for null before unboxing it.
     */
    public Boolean realmGet$isholiday();
    public void realmSet$isholiday(Boolean value);
    public String realmGet$eventid();
    public void realmSet$eventid(String value);
}
