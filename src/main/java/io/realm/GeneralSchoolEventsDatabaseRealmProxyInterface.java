/*
 * Declares getter and setter pairs for a school event record. It repeats the calendar event's year
 * date, status, misc, holiday flag, event id and both names, and adds refmonth, eventdatebs,
 * eventdatemodel, eventtile, eventtypename and description.
 */
package io.realm;

public interface GeneralSchoolEventsDatabaseRealmProxyInterface {

    public String realmGet$year_date();
    public void realmSet$year_date(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$misc();
    public void realmSet$misc(String value);
    /**
     * isholiday is a boxed Boolean here as well, so a null value has to be handled before treating
     * it as true or false.
     */
    public Boolean realmGet$isholiday();
    public void realmSet$isholiday(Boolean value);
    public String realmGet$refmonth();
    public void realmSet$refmonth(String value);
    public String realmGet$eventdatebs();
    public void realmSet$eventdatebs(String value);
    public String realmGet$eventid();
    public void realmSet$eventid(String value);
    public String realmGet$eventdatemodel();
    public void realmSet$eventdatemodel(String value);
    public String realmGet$eventname_english();
    public void realmSet$eventname_english(String value);
    public String realmGet$eventname_nepali();
    public void realmSet$eventname_nepali(String value);
    public String realmGet$eventtile();
    public void realmSet$eventtile(String value);
    public String realmGet$eventtypename();
    public void realmSet$eventtypename(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
