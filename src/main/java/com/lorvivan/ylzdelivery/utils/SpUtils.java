/*
 * Static wrapper around one shared preferences file named "sp"; init must run before any other
 * method, since each of them uses the field that init sets.
 */
package com.lorvivan.ylzdelivery.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        }
    }

    public static void putString(String key, String value) {
        // commit writes synchronously on the calling thread, unlike apply.
        sp.edit().putString(key, value).commit();
    }


    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void close() {
        // Clears every key in the file; sp stays set, so later puts still work.
        sp.edit().clear().commit();
    }
}
