/*
 * Serializable pair of integration type and version, both required, non-null strings.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class IntegrationMeta(val type: String, val version: String)
