package com.moengage.pushbase.internal

/**
 * Determines if a campaign should be shown based on its environment setting
 * and the current debug mode state.
 *
 * @param campaignEnvironment The environment identifier from the campaign payload
 * @param isDebugMode Whether debug mode is currently enabled for the SDK
 * @return true if the campaign should be shown, false otherwise
 *
 * Logic:
 * - If campaign environment is null or blank, don't show campaign
 * - If environment ends with "_DEBUG" and debug mode is true, show campaign
 * - If environment doesn't end with "_DEBUG" and debug mode is false, show campaign
 * - In any other combination, don't show campaign
 */
internal fun canShowCampaignInEnvironment(campaignEnvironment: String?, isDebugMode: Boolean, isLiveMode: Boolean): Boolean {
    // A missing or blank environment never shows, whatever the debug flag.
    if (campaignEnvironment.isNullOrBlank()) return false

    // Only the "_DEBUG" suffix matters, and the match is case sensitive; isLiveMode is never read.
    if (campaignEnvironment.endsWith("_DEBUG") && isDebugMode) return true

    if (!campaignEnvironment.endsWith("_DEBUG") && !isDebugMode) return true

    return false
}
