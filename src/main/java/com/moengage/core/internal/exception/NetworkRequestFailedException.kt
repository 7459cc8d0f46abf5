package com.moengage.core.internal.exception

/**
 * A backend request that failed.
 */
internal class NetworkRequestFailedException(message: String) : Exception(message)
