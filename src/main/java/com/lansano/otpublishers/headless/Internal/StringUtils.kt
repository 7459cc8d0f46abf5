/*
 * Gathers string tests and context helpers for the consent screens. It checks group types against
 * fixed sets of IAB type names, reads flags from the ".OT_CMP_DEFAULT_USER" preferences through
 * prefs, checks for a TV and opens URLs.
 */
package com.lansano.otpublishers.headless.Internal

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams

object StringUtils {
    /**
     * Matched after upper-casing, so "iab2_feature" counts too.
     */
    private val FIXED_STATUS_TYPES = setOf("IAB2_FEATURE", "IAB2V2_FEATURE", "IAB2_SPL_PURPOSE", "IAB2V2_SPL_PURPOSE")
    private val NO_TOGGLE_TYPES = setOf("IAB2_STACK", "IAB2V2_STACK")

    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start
            // the viewer.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // With no app to handle the URL, or an unparsable one, the error is logged and
            // swallowed, and the caller gets no signal.
            OTLogger.error("OTUtils", "Cannot open url $url: ${e.message}")
        }
    }

    /** A custom theme is used when the host stored one for the consent screens. */
    @JvmStatic
    fun shouldUseCustomTheme(context: Context): Boolean = prefs(context).getBoolean("OT_USE_CUSTOM_THEME", false)

    @JvmStatic
    fun isTvDevice(context: Context?): Boolean {
        val mode = context?.resources?.configuration?.uiMode ?: return false
        // Masking keeps only the UI type bits: a mode of 0x24 (night yes 0x20, television 4) gives
        // 0x24 and 0x0F = 4, so it counts as TV.
        return mode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    }

    @JvmStatic
    fun isResourceBasedXml(context: Context): Boolean = prefs(context).getBoolean("OT_RESOURCE_BASED_XML", false)

    @JvmStatic
    fun isFixedStatusType(type: String?): Boolean = type != null && type.uppercase() in FIXED_STATUS_TYPES

    @JvmStatic
    fun isNoToggleType(type: String?): Boolean = type != null && type.uppercase() in NO_TOGGLE_TYPES

    /**
     * Unlike isFixedStatusType, this needs the exact case, so "iab2_feature" gives false here.
     */
    @JvmStatic
    fun isFeatureGroupType(type: String?): Boolean = type == "IAB2_FEATURE" || type == "IAB2V2_FEATURE"

    @JvmStatic
    fun isSpecialFeatureGroupType(type: String?): Boolean = type == "IAB2_SPL_FEATURE" || type == "IAB2V2_SPL_FEATURE"

    @JvmStatic
    fun getSDKParams(context: Context): OTSdkParams = OTSdkParams(prefs(context))

    /**
     * Each call opens the store anew, though Android returns the same SharedPreferences instance
     * for the same file name.
     */
    private fun prefs(context: Context) = DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
}
