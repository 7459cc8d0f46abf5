/*
 * Forwards a partner's events and user attributes to MoEAnalyticsHelper under the given instance's
 * id.
 */
package com.moengage.core.internal.integrations.segment

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.SdkInstance
import org.json.JSONObject

/**
 * Turns a partner's events and user attributes into the SDK's tracking calls.
 */
internal class SegmentTrackingHandler {

    fun trackEvent(context: Context, eventName: String, properties: JSONObject, sdkInstance: SdkInstance) {
        val eventProperties = Properties()
        // Every key is copied with its value as-is, so nested JSONObject or JSONArray values pass
        // through unchanged.
        properties.keys().forEach { key -> eventProperties.addAttribute(key, properties.get(key)) }
        MoEAnalyticsHelper.trackEvent(context, eventName, eventProperties, sdkInstance.instanceMeta.instanceId)
    }

    fun trackUserAttribute(context: Context, sdkInstance: SdkInstance, attributes: Map<String, Any>) {
        // Makes one setUserAttribute call per entry; an empty map tracks nothing.
        attributes.forEach { (name, value) ->
            MoEAnalyticsHelper.setUserAttribute(context, name, value, sdkInstance.instanceMeta.instanceId)
        }
    }
}
