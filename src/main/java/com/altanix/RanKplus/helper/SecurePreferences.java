package com.altanix.RanKplus.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values and token, kept in a preferences file private to the app. A missing
 * key reads as "".
 */
public class SecurePreferences {
    private static final String PREFERENCES_NAME = "rankplus_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void savePreferences(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getStringPreference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void clearSecurepreference(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
