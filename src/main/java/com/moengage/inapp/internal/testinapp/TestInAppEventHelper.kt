/*
 * Appends an event to the instance's cache only while a test campaign is set; otherwise it logs
 * the event and drops it.
 */
package com.moengage.inapp.internal.testinapp

import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData

/**
 * Records events while a test in-app is active.
 */
internal object TestInAppEventHelper {

    private const val TAG = "InApp_9.4.0_TestInAppEventHelper"

    fun trackTestInAppEvent(sdkInstance: SdkInstance, data: TestInAppEventTrackingData) {
        val cache = InAppInstanceProvider.getCacheForInstance(sdkInstance)
        if (cache.testInAppMeta == null) {
            sdkInstance.logger.log { "$TAG trackTestInAppEvent() : no active test in-app, $data dropped" }
            return
        }
        // Locks the cache object because the event list is a plain ArrayList.
        synchronized(cache) { cache.testInAppEvents.add(data) }
    }
}
