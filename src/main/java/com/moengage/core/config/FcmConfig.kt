/*
 * Holds one serializable registration flag, with a companion factory that returns it switched on.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class FcmConfig(
    val isRegistrationEnabled: Boolean
) {

    companion object {
        /**
         * Default configuration.
         *
         * @return Default object for FcmConfig
         */
        @JvmStatic
        fun defaultConfig(): FcmConfig {
            return FcmConfig(true)
        }
    }
}
