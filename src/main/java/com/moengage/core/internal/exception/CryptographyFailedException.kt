package com.moengage.core.internal.exception

/**
 * Encrypting or decrypting stored data failed.
 */
internal class CryptographyFailedException(message: String) : Exception(message)
