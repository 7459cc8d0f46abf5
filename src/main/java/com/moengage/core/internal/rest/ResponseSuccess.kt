/*
 * Carries a successful response body as text plus its headers, serialized as "success"; the
 * secondary constructor leaves headers empty.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("success")
internal class ResponseSuccess(val data: String, override val responseHeaders:
Map<String?, List<String>>) : NetworkResponse() {

    constructor(data: String) : this(data, emptyMap())
}
