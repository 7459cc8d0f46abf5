package com.lansano.otpublishers.headless.Internal.Preferences

import android.os.Bundle
import org.json.JSONObject

object PreferenceBundles {
    /**
     * Arguments of the general-vendor list filtered to one group: the purpose map and the
     * group's general vendor ids. No group, no bundle.
     */
    @JvmStatic
    fun createGeneralVendorsBundle(purposeMap: HashMap<String, String>, group: JSONObject?): Bundle? {
        group ?: return null
        return Bundle().apply {
            putBoolean("IS_FILTERED_VENDOR_LIST", true)
            // HashMap.toString form such as {1=Ads}, not JSON; readers must parse that form.
            putString("PURPOSE_MAP", purposeMap.toString())
            // A missing generalVendorsIds gives "[]", so the key is always present.
            putString("GENERAL_VENDOR_IDS", (group.optJSONArray("generalVendorsIds") ?: org.json.JSONArray()).toString())
        }
    }
}
