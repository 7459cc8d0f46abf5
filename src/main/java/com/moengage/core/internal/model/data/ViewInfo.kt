package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/**
 * One viewed screen of a report batch.
 */
@Serializable
internal data class ViewInfo(val viewName: String)
