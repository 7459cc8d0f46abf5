package com.moengage.core.internal.model

/**
 * Kind of device the app runs on.
 */
internal enum class DeviceType {
    MOBILE,
    TABLET,
    TV
}
