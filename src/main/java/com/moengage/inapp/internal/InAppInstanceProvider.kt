/*
 * Lazily creates each in-app component per SDK instance and keeps it in a map keyed by the
 * instance id, so every caller for an instance gets the same object. All getters synchronize on
 * this object, so creation happens once even under concurrent calls, and no entry is ever removed.
 */
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.repository.InAppCache
import com.moengage.inapp.internal.repository.InAppRepository
import com.moengage.inapp.internal.repository.remote.InAppMetaApi

/**
 * One cached in-app object of each kind per SDK instance.
 */
internal object InAppInstanceProvider {

    private val controllers = HashMap<String, InAppController>()
    private val deliveryLoggers = HashMap<String, DeliveryLogger>()
    private val caches = HashMap<String, InAppCache>()
    private val repositories = HashMap<String, InAppRepository>()
    private val triggeredInAppHandlers = HashMap<String, TriggeredInAppHandler>()
    private val metaSyncManagers = HashMap<String, MetaSyncManager>()

    @Synchronized
    fun getControllerForInstance(sdkInstance: SdkInstance): InAppController {
        // The first SdkInstance seen for an id is the one the controller keeps; later instances
        // with the same id get that same controller.
        return controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController(sdkInstance) }
    }

    @Synchronized
    fun getDeliveryLoggerForInstance(sdkInstance: SdkInstance): DeliveryLogger {
        return deliveryLoggers.getOrPut(sdkInstance.instanceMeta.instanceId) { DeliveryLogger(sdkInstance) }
    }

    @Synchronized
    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache {
        return caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppCache() }
    }

    @Synchronized
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InAppRepository {
        // The nested getCacheForInstance call re-enters the same monitor, which is allowed. It
        // hands the repository the very cache that other callers read.
        return repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            InAppRepository(sdkInstance, getCacheForInstance(sdkInstance), InAppMetaApi())
        }
    }

    @Synchronized
    fun getTriggeredInAppHandlerInstance(context: Context, sdkInstance: SdkInstance): TriggeredInAppHandler {
        return triggeredInAppHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) {
            // Keeps the application context, so the cached handler does not hold on to an
            // activity.
            TriggeredInAppHandler(context.applicationContext, sdkInstance)
        }
    }

    @Synchronized
    fun getMetaSyncManager(sdkInstance: SdkInstance): MetaSyncManager {
        return metaSyncManagers.getOrPut(sdkInstance.instanceMeta.instanceId) { MetaSyncManager(sdkInstance) }
    }
}
