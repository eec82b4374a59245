/*
 * Holds one key and value pair; it has no setters, so both stay as given to the constructor.
 */
package com.jalvivio.schoolapp.utils;

/**
 * One preference key and its value, for SharedPrefsHelper.setMultipleSharedPrefs.
 */
public class SharedPrefsObject {
    private String key;
    private String value;

    public SharedPrefsObject(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
