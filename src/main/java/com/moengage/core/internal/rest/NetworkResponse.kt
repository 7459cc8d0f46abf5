package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

/**
 * Result of a network call; subtypes are told apart by their serial name.
 */
@Serializable
internal sealed class NetworkResponse {
    /**
     * Keys are nullable, so a header with no name can be kept under null.
     */
    abstract val responseHeaders: Map<String?, List<String>>
}
