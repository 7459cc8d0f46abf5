package com.moengage.inapp.internal.exceptions

/**
 * Thrown while building an in-app view.
 */
class CouldNotCreateViewException(message: String) : Exception(message)
