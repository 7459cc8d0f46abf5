/*
 * Creates and keeps one ViewHandler for the instance's shown and dismissed campaigns.
 */
package com.moengage.inapp.internal

import com.moengage.core.internal.model.SdkInstance

/**
 * Per-instance in-app runtime.
 */
internal class InAppController(sdkInstance: SdkInstance) {
    val viewHandler: ViewHandler = ViewHandler(sdkInstance)
}
