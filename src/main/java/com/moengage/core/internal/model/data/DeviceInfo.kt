/*
 * Holds device details: OS version and API level, naming strings, and optional carrier, screen,
 * identifier and ad-tracking values.
 */
package com.moengage.core.internal.model.data

/**
 * Each optional field defaults to null when no value is passed.
 */
internal data class DeviceInfo(
    val osVersion: String,
    val osApiLevel: Int,
    val name: String,
    val model: String,
    val product: String,
    val manufacturer: String,
    val carrier: String? = null,
    val densityDpi: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val gaid: String? = null,
    val isLimitedAdTracking: Int? = null,
    val androidId: String? = null
)
