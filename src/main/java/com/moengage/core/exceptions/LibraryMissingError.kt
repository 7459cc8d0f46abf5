package com.moengage.core.exceptions

/**
 * The LibraryMissingError exception.
 *
 * Thrown when a required library is missing.
 *
 */
class LibraryMissingError : Error {

    /**
     * Extends Error, so catch blocks for Exception will not intercept it.
     */
    constructor(detailMessage: String) : super(detailMessage)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
