package com.moengage.core.internal.exception

/**
 * A backend request that was not made because network calls are turned off.
 */
internal class NetworkRequestDisabledException(message: String) : Exception(message)
