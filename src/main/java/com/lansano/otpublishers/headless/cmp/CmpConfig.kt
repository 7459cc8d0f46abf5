package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.LegacyProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PrivacyLinks
import org.json.JSONArray
import org.json.JSONObject

/**
 * CMP settings: the storage mode (one flag read under five names: the CMP store
 * ".OT_CMP_DEFAULT_USER" is used), the stored CMP switches and the store of the active profile.
 */
object CmpConfig {
    /**
     * All four aliases read this one flag. When it is false, resolveStore reads the legacy
     * "OTT_DEFAULT_USER" store for the multi-profile switch.
     */
    @JvmField var isMultiProfile: Boolean = true
    val isCmp: Boolean get() = isMultiProfile
    val useOttPrefs: Boolean get() = isMultiProfile
    val isCmpMode: Boolean get() = isMultiProfile
    val useCmpStorage: Boolean get() = isMultiProfile

    /** The data environment the requests name. */
    @JvmField var environment: String = "production"

    /** The CMP is on unless the host stored OT_CMP_ENABLED=false. */
    @JvmStatic
    fun isCmpEnabled(context: Context): Boolean = defaultStore(context).getBoolean("OT_CMP_ENABLED", true)

    /**
     * Unlike isCmpEnabled, this reads the active profile's store. It is false when never stored.
     */
    @JvmStatic
    fun isPcDataFetchRequired(context: Context): Boolean =
        resolveStore(context).getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)

    @JvmStatic
    fun onPcDataFetchFailed(context: Context, fragment: Fragment) {
        // This only logs.
        OTLogger.error("OTCMP", "PC data could not be fetched; ${fragment.javaClass.simpleName} closed")
    }

    /** Reads the stored configuration of the data requests (domain, language) for logging. */
    @JvmStatic
    fun loadConfig(context: Context) {
        val sp = resolveStore(context)
        OTLogger.d("OTCMP", "config: domain=${sp.getString("OTT_DOMAIN", "")}, lang=${sp.getString("OTT_LANG_CODE", "")}")
    }

    /** The SDKs of a vendor (ids or objects) as objects with id and the stored name. */
    @JvmStatic
    fun getSdkDetails(context: Context, sdks: JSONArray?): JSONArray {
        val out = JSONArray()
        if (sdks == null) return out
        // A missing or malformed name map becomes empty, so every name falls back to its id.
        val names = try {
            JSONObject(resolveStore(context).getString("OT_CMP_SDKS_ID_NAME_MAP", null) ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        for (i in 0 until sdks.length()) {
            val item = sdks.opt(i)
            // For an object, the id is SdkId, else id. Any other item uses its toString. Example:
            // ["a1"] with map {"a1":"Maps"} gives [{SdkId:"a1",Name:"Maps"}].
            val id = if (item is JSONObject) item.optString("SdkId", item.optString("id")) else item.toString()
            // An object's own Name wins over the stored map.
            val name = if (item is JSONObject) item.optString("Name", names.optString(id, id)) else names.optString(id, id)
            out.put(JSONObject().put("SdkId", id).put("Name", name))
        }
        return out
    }

    /** "<n> <unit>": whole days from a day on, else seconds. */
    @JvmStatic
    fun formatCookieLifespan(seconds: Long, links: PrivacyLinks): String =
        if (seconds >= DAY) "${seconds / DAY} ${links.retentionUnit()}" else "$seconds ${links.secondsUnit}"

    /** The default-user store, or the active profile's store when multi-profile is on. */
    @JvmStatic
    fun resolveStore(context: Context): SharedPreferences {
        val sp = defaultStore(context)
        // The profile switch may come from a different store than sp, which is always the
        // ".OT_CMP_DEFAULT_USER" one.
        val flags = DefaultUserPreferences(context, if (useOttPrefs) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER").preferences
        // A missing switch counts as off, so the default store is returned.
        if (!PreferenceHelper.readBoolean(false, flags, "OT_ENABLE_MULTI_PROFILE")) return sp
        val profileId = sp.getString("OT_ACTIVE_PROFILE_ID", "")
        return if (useOttPrefs) ProfilePreferences(context, sp, profileId) else LegacyProfilePreferences(context, sp, profileId)
    }

    private fun defaultStore(context: Context) = DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER").getSharedPreferences()

    private const val DAY = 86400L

    /** Keys of the stored PC data: the new schema's names. */
    object ConfigKeys {
        @JvmStatic fun isNewSchema(): Boolean = true
        /**
         * isNewSchema is always true, so the new key is always returned.
         */
        @JvmStatic fun resolveKey(old: String, new: String): String = if (isNewSchema()) new else old
    }
}
