package com.moengage.inapp.internal.model.testinapp

import kotlinx.serialization.json.JsonObject

/**
 * One event recorded while a test in-app is active.
 */
data class TestInAppEventTrackingData(val eventName: String, val messageMeta: JsonObject)
