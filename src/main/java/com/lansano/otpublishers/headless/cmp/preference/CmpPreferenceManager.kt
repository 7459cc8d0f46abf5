/*
 * Reads and writes CMP settings of the default CMP user, all kept in the single preferences store
 * behind profilePreference. Getters fall back to defaults when a key is absent: -1 for the
 * download status, an empty JSONObject for the SDK map and an empty string for the purpose list.
 * Setters write with apply, so the next read sees the new value at once while the disk write
 * happens later.
 */
package com.lansano.otpublishers.headless.cmp.preference

import android.content.Context
import android.os.Build

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.authenticatedconsent.DateStringParser
import com.lansano.otpublishers.headless.Internal.authenticatedconsent.EpochConverter
import com.lansano.otpublishers.headless.Internal.StringUtils

import org.json.JSONObject

/**
 * Access to CMP-related preferences of the default CMP user.
 */
class CmpPreferenceManager(context: Context) {

    /**
     * Each instance method here reads and writes through this object's getSharedPreferences().
     */
    @JvmField
    val profilePreference = DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER")

    /**
     * Takes the preferences as an argument instead of using profilePreference, so it can be called
     * without a CmpPreferenceManager.
     */
    object ConsentDateHelper {
        @JvmStatic
        fun getLastConsentedTime(profileSharedPreference: DefaultUserPreferences): Long {
            // Returns 0 when the key is absent, when StringUtils.isNullOrEmpty accepts the value,
            // or below Android O (API 26); otherwise the string is parsed and passed to
            // EpochConverter for epoch milliseconds.
            val dateString = profileSharedPreference.getSharedPreferences().getString("OT_CMP_LAST_CONSENTED_DATE", null)
            if(dateString == null){
                return 0
            }
            else if(StringUtils.isNullOrEmpty(dateString)){
                return 0
            }
            else {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    EpochConverter.toEpochMillis(DateStringParser.parse(dateString))
                } else {
                    0
                }
            }
        }
    }

    fun getDataDownloadStatus(context: Context): Int {
        val preferences = profilePreference.getSharedPreferences()
        // -1 when nothing has been saved yet, the same value saveDataDownloadStatus stores for any
        // status other than 1, 2 or 3.
        val status = preferences.getInt("OT_CMP_DATA_DOWNLOAD_STATUS", -1)
        OTLogger.d("OTCMP","Data download status: $status")
        return status
    }

    fun getSdkIdNameMap(): JSONObject {
        val sdkNameIdStr = profilePreference.getSharedPreferences().getString("OT_CMP_SDKS_ID_NAME_MAP", "{}")

        return try {
            // A stored empty string gives an empty object, and text that is not valid JSON is
            // logged and also gives an empty object, so this method does not throw.
            if (sdkNameIdStr.isNullOrEmpty()) JSONObject()
            else JSONObject(sdkNameIdStr)
        } catch (e: Exception) {
            OTLogger.warn("OTCMP","Error parsing SDK IDs: ${e.message}")
            JSONObject()
        }
    }

    fun saveDataDownloadStatus(downloadStatus: Int, context: Context) {
        // Only the statuses 1, 2 and 3 are stored as given; anything else becomes -1
        val problemStatus = when (downloadStatus) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> -1
        }

        // Example: saving 5 stores -1, which getDataDownloadStatus then returns as if nothing had
        // been saved.
        val preferences = profilePreference.getSharedPreferences()
        OTLogger.d("OTCMP","Saving data download status : $problemStatus")
        preferences.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", problemStatus).apply()
    }

    fun setAddRenameHeader(value: Boolean) {
        profilePreference.getSharedPreferences().edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", value).apply()
    }

    fun getPurposeListForVendorDetails(): String? {
        return profilePreference.getSharedPreferences().getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", "")
    }

    fun setRtlFlag(value: Boolean) {
        profilePreference.getSharedPreferences().edit().putBoolean("OT_CMP_USE_RTL", value).apply()
        OTLogger.d("OTCMP","setRTLFlag: $value")
    }
}
