/*
 * Sets up SDK instances that run through a partner integration, then records the partner's
 * anonymous id on them. initializeForPartner registers application callbacks and, only for
 * partner-backed instances, starts a config sync. trackAnonymousId first stores the id in the
 * instance's repository, then sends it as a partner-specific user attribute.
 */
package com.moengage.core.internal.integrations

import android.app.Application
import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.coreRepository
import com.moengage.core.internal.utils.hasPartnerIntegration
import com.moengage.core.model.IntegrationPartner

/**
 * Prefix for this file's log lines, so they can be told apart from other modules' logs.
 */
private const val TAG = "Core_PartnerUtils"

/**
 * Registers the application callbacks and, for partner integrations, syncs the remote config.
 */
internal fun initializeForPartner(application: Application, sdkInstance: SdkInstance) {
    // Any Throwable is caught and logged, so callers never see a failure from registration or
    // sync.
    try {
        CoreInstanceProvider.getControllerForInstance(sdkInstance)
            .registerApplicationCallbacks(application)
        // Callbacks are registered for every instance, but the config sync runs only when the
        // instance has a partner integration.
        if (sdkInstance.hasPartnerIntegration()) {
            CoreInstanceProvider.getControllerForInstance(sdkInstance)
                .syncConfig(application.applicationContext, sdkInstance.remoteConfig.syncInterval)
        }
    } catch (exception: Throwable) {
        Logger.print(1, exception) { "$TAG initialize() : " }
    }
}

/**
 * Adds the anonymous id as user attribute and saves the information.
 */
internal fun trackAnonymousId(context: Context, sdkInstance: SdkInstance, anonymousId: String?) {
    val integrationPartner = sdkInstance.initConfig.integrationPartner
    // Returns early, storing and tracking nothing, when no partner is configured or the id is
    // null, empty or whitespace only.
    if (integrationPartner == null || anonymousId.isNullOrBlank()) {
        return
    }
    sdkInstance.coreRepository(context).storePartnerIntegrationUniqueId(integrationPartner, anonymousId)
    // Because this when is used as an expression, it must cover every IntegrationPartner value, so
    // a new partner needs a branch here before the code compiles.
    val attributeName = when (integrationPartner) {
        IntegrationPartner.SEGMENT -> {
            "USER_ATTRIBUTE_SEGMENT_ID"
        }
        IntegrationPartner.M_PARTICLE -> {
            "USER_ATTRIBUTE_MPARTICLE_ID"
        }
    }
    // The attribute goes to the instance chosen by its instance id, not to a default instance.
    MoEAnalyticsHelper.setUserAttribute(context, attributeName, anonymousId, sdkInstance.instanceMeta.instanceId)
}
