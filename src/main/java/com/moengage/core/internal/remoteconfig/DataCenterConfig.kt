package com.moengage.core.internal.remoteconfig

/**
 * Represents a data center configuration.
 *
 * This class is used to hold the configuration details for a data center,
 * such as the host URL.
 */
data class DataCenterConfig(
    val host: String?
)
