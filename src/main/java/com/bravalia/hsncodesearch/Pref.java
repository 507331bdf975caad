/*
 * Wraps the app's default SharedPreferences with typed save and read helpers for strings, integers
 * and booleans. Every save uses commit, so the write finishes on the calling thread and its
 * boolean result is ignored. Every getter returns the given default when the key is missing or
 * when reading throws. For example, reading with the wrong type raises ClassCastException, and the
 * getter returns the default instead.
 */
package com.bravalia.hsncodesearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Pref {

    public static final String PREFS_TOKEN = "";

    public void saveToPrefs(Context context, String key, String value) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // commit blocks until the write reaches storage. apply would return at once.
        editor.commit();

    }


    /**
     * putInt unboxes value, so a null Integer throws NullPointerException here and nothing is
     * caught.
     */
    public void saveToPrefsInt(Context context, String key, Integer value) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.commit();

    }


    public void saveToPrefsBoolean(Context context, String key, Boolean value) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    public String getFromPrefs(Context context, String key, String dummyValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sharedPref.getString(key, dummyValue);
        } catch (Exception e) {
            e.printStackTrace();
            return dummyValue;
        }
    }



    public Integer getFromPrefsInt(Context context, String key, Integer dummyValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            // A null default unboxes inside the try, so the NullPointerException is caught and
            // null is returned.
            return sharedPref.getInt(key, dummyValue);
        } catch (Exception e) {
            e.printStackTrace();
            return dummyValue;
        }
    }

    public Boolean getFromPrefsBoolean(Context context, String key, Boolean dummyValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sharedPref.getBoolean(key, dummyValue);
        } catch (Exception e) {
            e.printStackTrace();
            return dummyValue;
        }
    }
}
