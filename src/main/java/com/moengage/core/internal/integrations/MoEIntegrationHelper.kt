package com.moengage.core.internal.integrations

import com.moengage.core.internal.model.IntegrationMeta

/**
 * The integrations (type and version) each instance runs with, by app id.
 */
internal object MoEIntegrationHelper {

    /**
     * Writes lock on this map; the set per app id is made on first add.
     */
    internal val integrationMetas = mutableMapOf<String, MutableSet<IntegrationMeta>>()

    fun addIntegrationMeta(meta: IntegrationMeta, appId: String) {
        synchronized(integrationMetas) { integrationMetas.getOrPut(appId) { mutableSetOf() }.add(meta) }
    }
}
