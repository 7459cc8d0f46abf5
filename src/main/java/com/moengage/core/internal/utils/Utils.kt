/*
 * Top-level helpers shared across the core: instance lookups, clock and device readings, one
 * shared Json configuration, and SHA-256 hashing.
 */
package com.moengage.core.internal.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository
import java.security.MessageDigest
import kotlinx.serialization.json.Json

internal fun SdkInstance.coreRepository(context: Context): CoreRepository =
    CoreInstanceProvider.getRepositoryForInstance(context, this)

/**
 * True whenever the init config names an integration partner, whatever that partner is.
 */
internal fun SdkInstance.hasPartnerIntegration(): Boolean = initConfig.integrationPartner != null

internal fun currentMillis(): Long = System.currentTimeMillis()

/**
 * Integer division truncates, so 1999 ms gives 1 second.
 */
internal fun currentSeconds(): Long = System.currentTimeMillis() / 1000

internal fun deviceManufacturer(): String = Build.MANUFACTURER

internal val deviceModel: String
    get() = Build.MODEL

/**
 * "foreground" while an activity of the app is started, else "background".
 */
internal fun getAppState(): String = if (CoreController.isAppForeground) "foreground" else "background"

/**
 * Built once and shared; unknown keys in the input are skipped instead of failing the decode.
 */
private val defaultJson = Json { ignoreUnknownKeys = true }

internal fun getDefaultJsonSerializer(): Json = defaultJson

/**
 * Lower-case hex SHA-256 of the UTF-8 bytes.
 */
internal fun getSha256ForString(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * Returns the first matching entry in the map's iteration order, or null when nothing matches or
 * the map is empty.
 */
internal fun <K, V> Map<K, V>.filterFirst(predicate: (Map.Entry<K, V>) -> Boolean): Map.Entry<K, V>? =
    entries.firstOrNull(predicate)

internal fun isLandscapeMode(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
