package com.moengage.core.internal

import androidx.annotation.VisibleForTesting
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.model.IntegrationPartner

/**
 * Registry of the SDK instances, keyed by instance id.
 */
internal object SdkInstanceManager {

    private val instances = mutableMapOf<String, SdkInstance>()

    /**
     * Set only by addInstance for an instance flagged as default.
     */
    private var defaultInstance: SdkInstance? = null

    /**
     * Adds an instance unless one with the same id exists; returns whether it was added.
     */
    fun addInstance(sdkInstance: SdkInstance): Boolean = synchronized(instances) {
        // The first instance with an id wins; a later one with the same id changes neither the map
        // nor the default.
        if (instances.containsKey(sdkInstance.instanceMeta.instanceId)) return false
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        // A later default instance with a new id replaces the earlier default.
        if (sdkInstance.instanceMeta.isDefaultInstance) defaultInstance = sdkInstance
        true
    }

    /**
     * A copy, so callers can iterate without holding the lock.
     */
    fun getAllInstances(): Map<String, SdkInstance> = synchronized(instances) { instances.toMap() }

    /**
     * A null app id gives the default instance.
     */
    fun getSdkInstance(appId: String?): SdkInstance? =
        if (appId == null) defaultInstance else synchronized(instances) { instances[appId] }

    /**
     * The map keeps insertion order, so the earliest added instance with that partner is returned.
     */
    fun getInstanceForIntegrationPartner(partner: IntegrationPartner): SdkInstance? =
        getAllInstances().values.firstOrNull { it.initConfig.integrationPartner == partner }

    @VisibleForTesting
    internal fun clearCache() = synchronized(instances) {
        instances.clear()
        defaultInstance = null
    }
}
