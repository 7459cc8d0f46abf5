/*
 * Declares the key names for device attributes and a map from long user-attribute names to the
 * short names sent to the backend.
 */
package com.moengage.core.internal.data

//region Device Attributes
const val DEVICE_ATTRS_OS_VERSION = "OS_VERSION"
const val DEVICE_ATTRS_OS_API_LEVEL = "OS_API_LEVEL"
const val DEVICE_ATTRS_MODEL = "MODEL"
const val DEVICE_ATTRS_MANUFACTURER = "MANUFACTURER"
const val DEVICE_ATTRS_PRODUCT = "PRODUCT"
const val DEVICE_ATTRS_DEVICE = "DEVICE"
const val DEVICE_ATTRS_HEIGHT = "HEIGHT"
const val DEVICE_ATTRS_WIDTH = "WIDTH"
const val DEVICE_ATTRS_DENSITY_DPI = "DENSITYDPI"
const val DEVICE_ATTRS_CARRIER = "CARRIER"
const val DEVICE_ATTRS_DEVICE_ID = "DEVICE_ID"
//endregion

val BACKEND_NAME_MAPPER = mapOf(
    Pair("USER_ATTRIBUTE_UNIQUE_ID", "uid"),
    Pair("USER_ATTRIBUTE_USER_EMAIL", "u_em"),
    Pair("USER_ATTRIBUTE_USER_GENDER", "u_gd"),
    Pair("USER_ATTRIBUTE_USER_NAME", "u_n"),
    Pair("USER_ATTRIBUTE_USER_FIRST_NAME", "u_fn"),
    Pair("USER_ATTRIBUTE_USER_LAST_NAME", "u_ln"),
    Pair("USER_ATTRIBUTE_USER_MOBILE", "u_mb"),
    Pair("USER_ATTRIBUTE_USER_BDAY", "u_bd"),
    Pair("last_known_location", "geo")
)
