package com.lansano.otpublishers.headless.Public.DataModel;

import android.content.SharedPreferences;

/**
 * Profile sync parameters of the host, read from the stored values.
 */
public class OTProfileSyncParams {
    private final SharedPreferences store;

    public OTProfileSyncParams(SharedPreferences store) {
        this.store = store;
    }

    public String getSyncProfile() {
        return store.getString("OT_SYNC_PROFILE", null);
    }

    public String getSyncProfileAuth() {
        return store.getString("OT_SYNC_PROFILE_AUTH", null);
    }

    public String getIdentifier() {
        return store.getString("OT_SYNC_IDENTIFIER", null);
    }

    public String getIdentifierType() {
        return store.getString("OT_SYNC_IDENTIFIER_TYPE", null);
    }
}
