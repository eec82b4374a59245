/*
 * Stores and reads app settings as key/value pairs in one private preferences file named by
 * PREFS_NAME. Every getter and setter opens that same file, so a value written by one method is
 * visible to all the others; strings and booleans are kept under keys the caller supplies. Setters
 * write through an editor and call commit, and report false only when an exception is thrown while
 * editing. clearAll empties the file but first reads and then rewrites the organization keys, and
 * finally sets Walkthrough to "1".
 */
package com.jalvivio.schoolapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

public class SharedPrefsHelper {

    /**
     * Name of the single preferences file every method here opens; changing it leaves values saved
     * under the old name unreachable.
     */
    public static String PREFS_NAME = "com.jalvivio.schoolapp.brightrisingstarenglishboardingschools";
    public static String LANGUAGE_SETTING = "languageSettings";


    /**
     * Returns the string saved under prefsVral, or defaultVal when that key has never been written
     * or the file has been cleared.
     */
    public static String getSharedPreferences(Context context, String prefsVral, String defaultVal)  {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(prefsVral, defaultVal);
    }
    /**
     * An Activity is a Context, so this overload reads the same file as the Context version.
     */
    public static String getSharedPreferences(Activity context, String prefsVral, String defaultVal)  {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(prefsVral, defaultVal);
    }

    /**
     * Saves a string under prefs_var, replacing any earlier value for that key; returns true once
     * commit has been called, without checking commit's own result, and false if editing throws.
     */
    public static boolean setSharedPreferences(Context context, String prefs_var, String prefs_value)  {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        try {
            editor = prefs.edit();
            editor.putString(prefs_var, prefs_value);
            // commit writes synchronously on the calling thread.
            editor.commit();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Activity counterpart of the string setter above, with the same return rules.
     */
    public static boolean setSharedPreferences(Activity context, String prefs_var, String prefs_value)  {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        try {
            editor = prefs.edit();
            editor.putString(prefs_var, prefs_value);
            editor.commit();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Reads a boolean flag, falling back to false when it is unset; a key stored as a string by
     * the other setters would make getBoolean throw ClassCastException.
     */
    public static Boolean getSharedPrefsBool(Activity context, String prefs_var)  {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(prefs_var, false);
    }

    /**
     * putBoolean takes a primitive, so a null prefs_value throws NullPointerException while
     * unboxing inside the try, and the method returns false.
     */
    public static boolean setSharedPreferences(Activity context, String prefs_var, Boolean prefs_value)  {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        try {
            editor = prefs.edit();
            editor.putBoolean(prefs_var, prefs_value);
            editor.commit();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Context counterpart of the boolean setter, with the same null handling.
     */
    public static boolean setSharedPreferences(Context context, String prefs_var, Boolean prefs_value)  {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        try {
            editor = prefs.edit();
            editor.putBoolean(prefs_var, prefs_value);
            editor.commit();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes every pair in the list through one editor and a single commit, so a key that repeats
     * keeps its last value. An empty list still commits and returns true; a null list throws
     * inside the try and returns false.
     */
    public static boolean setMultipleSharedPrefs(Activity context, List<SharedPrefsObject> prefsObjects){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        try {
            editor = prefs.edit();
            for(int i=0; i < prefsObjects.size(); i++ ){
                editor.putString(prefsObjects.get(i).getKey(), prefsObjects.get(i).getValue());
            }
            editor.commit();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            Log.d("devtag", "setMultipleSharedPrefs: "+e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Same batch write for a Context; on failure it only prints the stack trace and does not log
     * through Log.d.
     */
    public static boolean setMultipleSharedPrefs(Context context, List<SharedPrefsObject> prefsObjects){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        try {
            editor = prefs.edit();
            for(int i=0; i < prefsObjects.size(); i++ ){
                editor.putString(prefsObjects.get(i).getKey(), prefsObjects.get(i).getValue());
            }
            editor.commit();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Empties the whole preferences file while keeping the organization fields: their five values
     * are read first, the file is cleared, then each is written back, with a missing one restored
     * as the default passed to the getter.
     */
    public static void clearAll(Context context){
        String oid = getSharedPreferences(context, SharedKeys.orgid, "");
        String organizationName = getSharedPreferences(context, SharedKeys.OrganizationName,"");
        String organizationLogo = getSharedPreferences(context, SharedKeys.OrganizationLogo, "");
        String organizationDistrict = getSharedPreferences(context, SharedKeys.OrganizationDistrict, "");
        String organizationMunicipality = getSharedPreferences(context, SharedKeys.OrganizationMunicipality, "");
        // Mode 0 equals MODE_PRIVATE, so this opens the same file the other methods use.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME , 0);
        // The clear must come after the reads above, or the organization values would already be
        // gone.
        prefs.edit().clear().commit();
        setSharedPreferences(context, SharedKeys.orgid, oid);
        setSharedPreferences(context, SharedKeys.OrganizationName, organizationName);
        setSharedPreferences(context, SharedKeys.OrganizationLogo, organizationLogo);
        setSharedPreferences(context, SharedKeys.OrganizationDistrict, organizationDistrict);
        setSharedPreferences(context, SharedKeys.OrganizationMunicipality, organizationMunicipality);
        setSharedPreferences(context, SharedKeys.Walkthrough, "1");
    }
}
