/*
 * Reads and writes each instance's user data: the unique id, the identities and a first-visit
 * flag. All of it lives in the SharedPreferences file named by CoreRepository.preferenceName, so
 * it shares that file with the repository's partner ids. Writes use apply(), which updates the
 * in-memory values at once and saves to disk in the background.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.InSessionAttributes
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.VisitType
import com.moengage.core.internal.repository.CoreRepository
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * The user's unique id and identities per instance, kept in the instance's preferences.
 */
internal object CoreInternalHelper {

    private const val KEY_UID = "user_unique_id"
    private const val KEY_IDENTITIES = "user_identities"
    private const val KEY_VISITED = "has_visited"

    private fun preferences(context: Context, sdkInstance: SdkInstance) =
        context.getSharedPreferences(CoreRepository.preferenceName(sdkInstance), Context.MODE_PRIVATE)

    fun getUserUniqueId(context: Context, sdkInstance: SdkInstance): String? =
        preferences(context, sdkInstance).getString(KEY_UID, null)

    fun getUserIdentities(context: Context, sdkInstance: SdkInstance): Map<String, String>? {
        // A missing key gives null, not an empty map; stored text that is not valid JSON makes
        // JSONObject throw to the caller.
        val json = preferences(context, sdkInstance).getString(KEY_IDENTITIES, null) ?: return null
        val identities = JSONObject(json)
        return identities.keys().asSequence().associateWith { identities.getString(it) }
    }

    /**
     * The visit (the first call on this device is the first visit), the day of the week and the
     * part of the day, from the current time.
     */
    fun getInSessionAttributes(context: Context, sdkInstance: SdkInstance): InSessionAttributes {
        val now = Calendar.getInstance()
        val preferences = preferences(context, sdkInstance)
        // The flag is read and then set, so only the first call after the flag is absent reports
        // FIRST_VISIT. clearUserData does not remove the flag, so it outlives a user reset.
        val isReturning = preferences.getBoolean(KEY_VISITED, false)
        if (!isReturning) preferences.edit().putBoolean(KEY_VISITED, true).apply()
        // Hours 5–11 give MORNING, 12–16 AFTERNOON, 17–20 EVENING and 21–4 NIGHT; for example
        // 16:59 has hour 16 and is AFTERNOON, while 04:30 is NIGHT.
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // Locale.US keeps the day name in English whatever the device locale, so Monday always
        // gives "MONDAY".
        return InSessionAttributes(
            visitType = if (isReturning) VisitType.RETURNING_VISIT else VisitType.FIRST_VISIT,
            dayOfTheWeek = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)!!.uppercase(Locale.US),
            timeOfTheDay = when (hour) {
                in 5..11 -> "MORNING"
                in 12..16 -> "AFTERNOON"
                in 17..20 -> "EVENING"
                else -> "NIGHT"
            }
        )
    }

    fun setUserUniqueId(context: Context, sdkInstance: SdkInstance, uniqueId: String) {
        preferences(context, sdkInstance).edit().putString(KEY_UID, uniqueId).apply()
    }

    fun setUserIdentities(context: Context, sdkInstance: SdkInstance, identities: Map<String, String>) {
        // The map is stored as a JSON object string, which getUserIdentities parses back into a
        // map.
        preferences(context, sdkInstance).edit().putString(KEY_IDENTITIES, JSONObject(identities).toString()).apply()
    }

    fun clearUserData(context: Context, sdkInstance: SdkInstance) {
        preferences(context, sdkInstance).edit().remove(KEY_UID).remove(KEY_IDENTITIES).apply()
    }
}
