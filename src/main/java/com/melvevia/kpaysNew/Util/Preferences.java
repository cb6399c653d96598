/*
 * Wraps the private SharedPreferences file named PREF_NAME. The cart test reads the stored count
 * from that same file, so the two must use the same name.
 */
package com.melvevia.kpaysNew.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, such as the cart count.
 */
public class Preferences {

    public static final String PREF_NAME = "shopping_pref";
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void set(String key, int value) {
        // apply() writes to disk in the background, but later reads through SharedPreferences see
        // the new value at once.
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
