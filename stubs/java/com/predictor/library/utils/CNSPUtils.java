// Stand-in for the helper library's CNSPUtils (com.predictor.library): saved settings over SharedPreferences,
// in the file "token" that the app's own screens read the saved token from.
package com.predictor.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CNSPUtils {

    private final SharedPreferences preferences;

    private CNSPUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("token", Context.MODE_PRIVATE);
    }

    /** A view of the settings file; every instance reads and writes the same file. */
    public static CNSPUtils getInstance(Context context) {
        return new CNSPUtils(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** The saved text, or "" when none is saved. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
