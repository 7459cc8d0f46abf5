package com.moengage.inapp.internal.exceptions

/**
 * Thrown while building an in-app view.
 */
class ImageNotFoundException(message: String) : Exception(message)
