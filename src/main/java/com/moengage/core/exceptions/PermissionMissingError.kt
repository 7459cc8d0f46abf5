package com.moengage.core.exceptions

/**
 * The PermissionMissingError exception.
 *
 * Thrown when a required permission is missing.
 *
 */
class PermissionMissingError : Error {

    /**
     * Extends Error, so catch blocks for Exception will not intercept it.
     */
    constructor(detailMessage: String) : super(detailMessage)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
