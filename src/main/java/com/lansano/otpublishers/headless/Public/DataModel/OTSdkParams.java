package com.lansano.otpublishers.headless.Public.DataModel;

import android.content.SharedPreferences;

/**
 * The host's SDK parameters, read from the stored values.
 */
public class OTSdkParams {
    private final SharedPreferences store;

    public OTSdkParams(SharedPreferences store) {
        this.store = store;
    }

    public String getOTCountryCode() {
        return store.getString("OT_COUNTRY_CODE", "");
    }

    public String getOTRegionCode() {
        return store.getString("OT_REGION_CODE", "");
    }

    public String getOTSdkAPIVersion() {
        return store.getString("OT_SDK_API_VERSION", "");
    }

    public String getUCPurposeFlowEnabled() {
        return store.getString("OT_UC_PURPOSE_FLOW_ENABLED", null);
    }

    public OTProfileSyncParams getOtProfileSyncParams() {
        return store.contains("OT_SYNC_PROFILE") ? new OTProfileSyncParams(store) : null;
    }
}
