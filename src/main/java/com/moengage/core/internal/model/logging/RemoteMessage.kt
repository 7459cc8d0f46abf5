/*
 * A remote log's body: the user id, the key-value data and the log context.
 */
package com.moengage.core.internal.model.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class RemoteMessage(val userId: String, val logData: List<LogData>, val logContext: String)
