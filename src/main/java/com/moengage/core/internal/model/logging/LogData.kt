/*
 * One key-value pair carried in a remote log message's data.
 */
package com.moengage.core.internal.model.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class LogData(val key: String, val value: String)
