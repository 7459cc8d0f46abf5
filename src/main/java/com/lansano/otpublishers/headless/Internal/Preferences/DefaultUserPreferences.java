package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent SDK's preference file of one user: "com.lansano.otpublishers.headless.preference"
 * followed by the name, a dot put between them when the name has none.
 */
public class DefaultUserPreferences {
    public static final String PREFIX = "com.lansano.otpublishers.headless.preference";

    private final SharedPreferences preferences;

    public DefaultUserPreferences(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app.
        this(context, name, Context.MODE_PRIVATE);
    }

    public DefaultUserPreferences(Context context, String name, int mode) {
        // ".OT_UCP_PURPOSES" and "OT_UCP_PURPOSES" both give PREFIX + ".OT_UCP_PURPOSES"; a null
        // name throws NullPointerException.
        String file = name.startsWith(".") ? PREFIX + name : PREFIX + "." + name;
        preferences = context.getSharedPreferences(file, mode);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Same object as getSharedPreferences.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }
}
