/*
 * Turns a traffic source into JSON; putOpt leaves out fields that are null.
 */
package com.moengage.core.internal.analytics

import com.moengage.core.internal.model.analytics.TrafficSource
import org.json.JSONObject

internal fun trafficSourceToJson(source: TrafficSource?): JSONObject? {
    // A null source gives null, not an empty object.
    if (source == null) return null
    return JSONObject()
        .putOpt("source", source.source)
        .putOpt("medium", source.medium)
        .putOpt("campaign_name", source.campaignName)
}
