package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/**
 * Event-triggered campaigns; they are not evaluated in this program, so a finished sync is only
 * logged.
 */
internal class TriggeredInAppHandler(private val context: Context, private val sdkInstance: SdkInstance) {

    private val tag = "InApp_9.4.0_TriggeredInAppHandler"

    /**
     * This only logs. The context is the application context handed in by InAppInstanceProvider.
     */
    fun onMetaSyncCompleted() {
        sdkInstance.logger.log { "$tag onMetaSyncCompleted() : ${context.packageName}" }
    }
}
