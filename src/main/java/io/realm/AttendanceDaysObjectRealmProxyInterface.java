/*
 * Declares getter and setter pairs for an attendance day record: an int id, a day string and a
 * checked flag.
 */
package io.realm;

public interface AttendanceDaysObjectRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$day();
    public void realmSet$day(String value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
}
