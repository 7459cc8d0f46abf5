/*
 * Builds an Identifiers model from the core SDK's stored user id and identities, turns an
 * attribute map into a Properties object for event tracking, and detects whether a spoken-feedback
 * accessibility service is enabled. The functions share no state; TAG is used only in log
 * messages.
 */
package com.moengage.campaigns.core.internal.utils

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.moengage.campaigns.core.model.Identifiers
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance

private const val TAG = "CAMPAIGNS_CORE_1.2.1_Utils"

internal fun getIdentifiers(context: Context, sdkInstance: SdkInstance): Identifiers? {
    val coreInternalHelper = CoreInternalHelper
    val uniqueID = coreInternalHelper.getUserUniqueId(context, sdkInstance)
    val userIdentities = coreInternalHelper.getUserIdentities(context, sdkInstance)
    // Null is returned only when the id is null and the identities are null or empty; otherwise
    // one field may still be null.
    if (uniqueID == null && userIdentities.isNullOrEmpty()) {
        return null
    }
    return Identifiers(uniqueID, userIdentities)
}

internal fun attributesToProperties(
    attributes: Map<String, Any>,
    isInteractive: Boolean
): Properties {
    return Properties().apply {
        for (attribute in attributes) {
            addAttribute(attribute.key, attribute.value)
        }
        // Only a false flag marks the properties non-interactive.
        if (isInteractive.not()) {
            setNonInteractive()
        }
    }
}

/**
 * Utility that checks if TalkBack (screen reader) is currently active on this device.
 *
 * Uses Android's AccessibilityManager to determine whether a spoken feedback
 * accessibility service such as TalkBack is enabled.
 */
@Suppress("SwallowedException")
internal fun isTalkbackEnabled(context: Context): Boolean {
    try {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val runningServices =
                accessibilityManager
                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            if (runningServices.isNotEmpty()) {
                return true
            }
        }
        return false
    } catch (ignored: Throwable) {
        Logger.print(1, ignored) {
            "$TAG isTalkbackEnabled(): Error while checking screen reader status"
        }
        return false
    }
}
