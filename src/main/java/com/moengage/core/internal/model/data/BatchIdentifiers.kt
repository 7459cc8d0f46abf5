package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/**
 * Identifiers a report batch was tracked under.
 */
@Serializable
internal data class BatchIdentifiers(val sessionId: String? = null)
