/*
 * Carries a failed network call's error code, message and response headers, serialized under the
 * name "failure".
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("failure")
internal class ResponseFailure(val errorCode: Int, val errorMessage: String,
                               override val responseHeaders: Map<String?, List<String>>
) : NetworkResponse() {

    /**
     * Builds a failure with no headers.
     */
    constructor(errorCode: Int, errorMessage: String) : this(errorCode, errorMessage, emptyMap())
}
