package com.moengage.core.internal.exception

/**
 * Stored data is encrypted but the module that decrypts it is absent.
 */
internal class SecurityModuleMissingException(message: String) : Exception(message)
