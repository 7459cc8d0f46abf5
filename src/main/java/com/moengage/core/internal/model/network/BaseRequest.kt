package com.moengage.core.internal.model.network

/**
 * Fields every backend request carries: the app id.
 */
internal open class BaseRequest(val appId: String) {
    /**
     * Lets a subclass be built from the fields of an existing request.
     */
    constructor(other: BaseRequest) : this(other.appId)
}
