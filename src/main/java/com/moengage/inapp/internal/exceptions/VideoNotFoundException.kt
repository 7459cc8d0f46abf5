package com.moengage.inapp.internal.exceptions

/**
 * Thrown while building an in-app view.
 */
class VideoNotFoundException(message: String) : Exception(message)
