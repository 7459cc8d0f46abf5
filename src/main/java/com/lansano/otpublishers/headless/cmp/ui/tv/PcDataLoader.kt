/*
 * Reads the preference-center JSON stored under OT_CMP_PC_DATA and turns it into PcData through
 * ConsentDataLoader, either for the whole center or for a single group. Each public call first
 * runs resolvePreferences to pick which SharedPreferences to read: the default-user store, or the
 * active profile's preferences when multi-profile is enabled. An empty or missing stored value
 * yields null instead of being parsed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.LegacyProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.ConsentDataLoader
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import org.json.JSONObject

/**
 * Resolves the correct [SharedPreferences] for the current context/profile configuration
 * and loads+transforms [PcData] from the stored JSON string.
 */
object PcDataLoader {

    /**
     * Returns null when nothing is stored; otherwise the string must be valid JSON, since
     * JSONObject throws on malformed text.
     */
    fun getPcData(context: Context): PcData? {
        val sp = resolvePreferences(context)
        val pcDataStr = sp.getString("OT_CMP_PC_DATA", "") ?: ""
        return pcDataStr.takeIf { it.isNotEmpty() }?.let {
            ConsentDataLoader(22, context).loadPcData(JSONObject(it), false)
        }
    }

    /**
     * Gives the stored JSON untransformed, for callers that need raw fields rather than PcData.
     */
    fun getPcDataJson(context: Context): JSONObject? {
        val sp = resolvePreferences(context)
        val str = sp.getString("OT_CMP_PC_DATA", "") ?: ""
        return if (str.isEmpty()) null else JSONObject(str)
    }

    /**
     * Builds group-level data from the stored JSON, the given group object and an already loaded
     * PcData; null when nothing is stored.
     */
    fun getPcDataForGroup(context: Context, groupJSON: JSONObject, pcData: PcData): PcData? {
        val sp = resolvePreferences(context)
        val pcDataStr = sp.getString("OT_CMP_PC_DATA", "") ?: ""
        if (pcDataStr.isEmpty()) return null
        return ConsentDataLoader(22, context).loadPcDataForGroup(
            JSONObject(pcDataStr), groupJSON, pcData, false,
        )
    }

    private fun resolvePreferences(context: Context): SharedPreferences {
        // The active profile id is always read from this default-user file, even when another
        // store ends up being returned.
        val sp = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE,
        )
        var isMultiProfile = false
        var multiProfileSp: ProfilePreferences? = null
        var legacyProfileSp: LegacyProfilePreferences? = null

        // With useOttPrefs set, the flag is read from the ".OT_CMP_DEFAULT_USER" store, and an
        // enabled flag selects ProfilePreferences.
        if (CmpConfig.useOttPrefs) {
            val defaultUser = DefaultUserPreferences(
                context,
                if (CmpConfig.useOttPrefs) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE,
            ).preferences
            if (PreferenceHelper.getBooleanPreference(false, defaultUser, "OT_ENABLE_MULTI_PROFILE")) {
                // Falls back to an empty id when no active profile has been saved.
                val profileId = sp.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $profileId",
                )
                multiProfileSp = ProfilePreferences(context, sp, profileId)
                isMultiProfile = true
            }
        }
        // Reached when the first check did not enable multi-profile; for example, with useOttPrefs
        // false and the flag true in "OTT_DEFAULT_USER", LegacyProfilePreferences is chosen.
        if (!isMultiProfile) {
            val defaultUser = if (CmpConfig.useOttPrefs)
                DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).preferences
            else
                DefaultUserPreferences(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE).preferences
            if (PreferenceHelper.getBooleanPreference(false, defaultUser, "OT_ENABLE_MULTI_PROFILE")) {
                isMultiProfile = true
                val profileId = sp.getString("OT_ACTIVE_PROFILE_ID", "")
                legacyProfileSp = LegacyProfilePreferences(context, sp, profileId)
            }
        }

        // With multi-profile enabled, the active profile's preferences replace the default ones
        val user: SharedPreferences? = when {
            // The OTT check comes first, so a profile store built in the first block wins over the
            // legacy one.
            CmpConfig.useOttPrefs && isMultiProfile -> multiProfileSp
            isMultiProfile -> legacyProfileSp
            else -> sp
        }
        return user!!
    }
}
