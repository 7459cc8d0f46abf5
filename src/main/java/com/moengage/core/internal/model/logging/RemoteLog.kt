package com.moengage.core.internal.model.logging

import kotlinx.serialization.Serializable

/**
 * One log sent to the backend; time is in ms, as a string.
 */
@Serializable
internal data class RemoteLog(val logType: String, val time: String, val message: RemoteMessage)
