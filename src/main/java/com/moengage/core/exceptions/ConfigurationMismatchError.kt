package com.moengage.core.exceptions

/**
 * The ConfigurationMismatchError exception.
 *
 * Thrown when configurations do not match.
 *
 */
class ConfigurationMismatchError : Error {

    /**
     * Extends Error, so catch blocks for Exception will not intercept it.
     */
    constructor(detailMessage: String) : super(detailMessage)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
