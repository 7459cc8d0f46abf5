/*
 * Serializable latitude and longitude pair; toString prints both coordinates by name.
 */
package com.moengage.core.model

import kotlinx.serialization.Serializable

/**
 * The Geo Location of the device.
 */
@Serializable
public class GeoLocation(public val latitude: Double, public val longitude: Double) {

    override fun toString(): String {
        return "GeoLocation(latitude=$latitude, longitude=$longitude)"
    }
}
