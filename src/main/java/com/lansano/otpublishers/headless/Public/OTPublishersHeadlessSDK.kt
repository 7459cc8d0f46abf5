package com.lansano.otpublishers.headless.Public

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.authenticatedconsent.EpochConverter
import com.lansano.otpublishers.headless.cmp.CmpConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * The consent SDK's public face. Consent and legitimate interest of purposes, vendors and SDKs
 * (1 given, 0 refused, -1 unknown) live in the store of the active profile; updates stay pending
 * in this instance until [saveConsent] commits them.
 *
 * Stored keys: OT_CMP_PURPOSE_CONSENT, OT_CMP_PURPOSE_LI, OT_CMP_SDK_CONSENT (id → status),
 * OT_CMP_VENDOR_CONSENT, OT_CMP_VENDOR_LI (mode → id → status), OT_CMP_VENDOR_LIST
 * (mode → id → vendor), OT_CMP_INTERACTION_TYPE and OT_CMP_LAST_CONSENTED_DATE.
 */
class OTPublishersHeadlessSDK(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val pending = HashMap<String, JSONObject>()

    val otVendorUtils: OTVendorUtils get() = OTVendorUtils(store())

    fun saveConsent(interactionType: String) {
        val sp = store()
        val editor = sp.edit()
        val all = when {
            interactionType.endsWith("Allow All") -> 1
            interactionType.endsWith("Reject All") -> 0
            else -> -1
        }
        if (all >= 0) {
            setAll(PURPOSES, allGroupIds(sp), all)
            setAll(PURPOSES_LI, allGroupIds(sp), all)
            val vendors = jsonOf(sp, VENDOR_LIST)
            for (mode in vendors.keys()) {
                val ids = vendors.optJSONObject(mode)?.keys()?.asSequence()?.toList() ?: emptyList()
                setAll("$VENDORS:$mode", ids, all)
                setAll("$VENDORS_LI:$mode", ids, all)
            }
        }
        val merged = HashMap<String, JSONObject>()
        for ((key, updates) in pending) {
            val parts = key.split(":")
            val stored = merged.getOrPut(parts[0]) { jsonOf(sp, parts[0]) }
            val target = if (parts.size > 1) stored.optJSONObject(parts[1]) ?: JSONObject().also { stored.put(parts[1], it) } else stored
            for (id in updates.keys()) target.put(id, updates.getInt(id))
            editor.putString(parts[0], stored.toString())
        }
        pending.clear()
        editor.putString("OT_CMP_INTERACTION_TYPE", interactionType)
            .putString("OT_CMP_LAST_CONSENTED_DATE", EpochConverter.now())
            .commit()
        OTLogger.d("OTSDK", "Consent saved: $interactionType")
    }

    fun resetUpdatedConsent() {
        pending.clear()
    }

    /** The active profile's id, else the stored data-subject id. */
    fun getCurrentActiveProfile(): String? =
        DefaultUserPreferences(appContext, ".OT_CMP_DEFAULT_USER").getSharedPreferences().getString("OT_ACTIVE_PROFILE_ID", null)
            ?.takeIf { it.isNotEmpty() } ?: store().getString("OT_CMP_DATA_SUBJECT_ID", null)

    /** The stored vendor of the list [mode] with its current consent ("consentStatus",
     * "legIntStatus" for IAB vendors, "toggleStatus" for general ones); null when unknown. */
    fun getVendorDetails(mode: String, id: String): JSONObject? {
        val vendor = jsonOf(store(), VENDOR_LIST).optJSONObject(mode)?.optJSONObject(id) ?: return null
        val copy = JSONObject(vendor.toString())
        val consent = local("$VENDORS:$mode", id).takeIf { it >= 0 } ?: vendor.optInt("consentStatus", 0)
        if (mode == "general") {
            copy.put("toggleStatus", local("$VENDORS:$mode", id).takeIf { it >= 0 } ?: vendor.optInt("toggleStatus", 0))
        } else {
            copy.put("consentStatus", consent)
            val hasLi = (vendor.optJSONArray("legIntPurposes")?.length() ?: 0) > 0
            copy.put("legIntStatus", if (hasLi) local("$VENDORS_LI:$mode", id).takeIf { it >= 0 } ?: 0 else -1)
        }
        return copy
    }

    fun updateVendorConsent(mode: String, id: String, consent: Boolean) = update("$VENDORS:$mode", id, consent)
    fun updateVendorLegitInterest(mode: String, id: String, li: Boolean) = update("$VENDORS_LI:$mode", id, li)
    fun updateSDKConsentStatus(id: String, consent: Boolean) = update(SDKS, id, consent)
    fun updatePurposeConsent(id: String, consent: Boolean) = update(PURPOSES, id, consent)
    fun updatePurposeLegitInterest(id: String, li: Boolean) = update(PURPOSES_LI, id, li)
    fun getPurposeConsentLocal(id: String): Int = local(PURPOSES, id)
    fun getPurposeLegitInterestLocal(id: String): Int = local(PURPOSES_LI, id)
    fun getSDKConsentStatus(id: String): Int = local(SDKS, id)

    private fun update(key: String, id: String, value: Boolean) {
        pending.getOrPut(key) { JSONObject() }.put(id, if (value) 1 else 0)
    }

    private fun setAll(key: String, ids: List<String>, value: Int) {
        val map = pending.getOrPut(key) { JSONObject() }
        for (id in ids) map.put(id, value)
    }

    /** The pending value when there is one, else the saved one, else -1. */
    private fun local(key: String, id: String): Int {
        pending[key]?.let { if (it.has(id)) return it.getInt(id) }
        val parts = key.split(":")
        val stored = jsonOf(store(), parts[0])
        val map = if (parts.size > 1) stored.optJSONObject(parts[1]) else stored
        return map?.optInt(id, -1) ?: -1
    }

    private fun allGroupIds(sp: SharedPreferences): List<String> {
        val ids = ArrayList<String>()
        fun walk(groups: JSONArray?) {
            for (i in 0 until (groups?.length() ?: 0)) {
                val g = groups!!.optJSONObject(i) ?: continue
                g.optString("groupId").takeIf { it.isNotEmpty() }?.let { ids.add(it) }
                walk(g.optJSONArray("children"))
            }
        }
        walk(try { JSONArray(sp.getString("OT_CMP_PC_GROUPS", null) ?: "[]") } catch (e: Exception) { null })
        return ids
    }

    private fun store(): SharedPreferences = CmpConfig.resolveStore(appContext)

    private fun jsonOf(sp: SharedPreferences, key: String): JSONObject =
        try { JSONObject(sp.getString(key, null) ?: "{}") } catch (e: Exception) { JSONObject() }

    private companion object {
        const val PURPOSES = "OT_CMP_PURPOSE_CONSENT"
        const val PURPOSES_LI = "OT_CMP_PURPOSE_LI"
        const val SDKS = "OT_CMP_SDK_CONSENT"
        const val VENDORS = "OT_CMP_VENDOR_CONSENT"
        const val VENDORS_LI = "OT_CMP_VENDOR_LI"
        const val VENDOR_LIST = "OT_CMP_VENDOR_LIST"
    }
}

/** The stored vendor lists by list type ("iab", "google", "general"). */
class OTVendorUtils(private val store: SharedPreferences) {
    fun getVendors(listType: String): JSONObject =
        try { JSONObject(store.getString("OT_CMP_VENDOR_LIST", null) ?: "{}").optJSONObject(listType) ?: JSONObject() }
        catch (e: Exception) { JSONObject() }
}
