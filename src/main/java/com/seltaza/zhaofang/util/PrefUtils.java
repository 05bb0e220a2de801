/*
 * Reads and writes the app's private preferences file. It has getters and setters for two flags,
 * and stores any object as Gson JSON under the caller's key. Every call opens the same named file,
 * so each getter reads what its setter wrote.
 */
package com.seltaza.zhaofang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class PrefUtils {

    private static final String PREF_NAME = "zhaofang";
    private static final String KEY_IS_SELECT_LOCATE = "is_select_locate";
    private static final String KEY_IS_FIRST_START = "is_first_start";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Saves an object as Gson JSON; null removes the key. */
    public static void putObject(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value == null) {
            // After removal, getObject returns null for this key.
            editor.remove(key);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        // apply writes to disk in the background; reads in this process see the new value at once.
        editor.apply();
    }

    /** The object saved by putObject, or null. */
    public static <T> T getObject(Context context, String key, Type type) {
        String json = getPreferences(context).getString(key, null);
        // The Type must match the stored shape; for a generic type such as a list, pass a Gson
        // TypeToken's type.
        return json == null ? null : new Gson().<T>fromJson(json, type);
    }

    /** Whether the current city was picked by the user rather than taken from the location. */
    public static boolean getIsSelectLocate(Context context) {
        return getPreferences(context).getBoolean(KEY_IS_SELECT_LOCATE, false);
    }

    public static void setIsSelectLocate(Context context, boolean isSelect) {
        getPreferences(context).edit().putBoolean(KEY_IS_SELECT_LOCATE, isSelect).apply();
    }

    public static boolean getIsFirstStart(Context context) {
        // True until setIsFirstStart(false) is saved, so a fresh install counts as a first start.
        return getPreferences(context).getBoolean(KEY_IS_FIRST_START, true);
    }

    public static void setIsFirstStart(Context context, boolean isFirst) {
        getPreferences(context).edit().putBoolean(KEY_IS_FIRST_START, isFirst).apply();
    }
}
