/*
 * Serializable logging settings made of a level and a release-build flag, which default to 3 and
 * false.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class LogConfig(val level: Int = 3, val isEnabledForReleaseBuild: Boolean = false) {

    /**
     * Gives Java callers a constructor that takes only the level, since Kotlin default arguments
     * are not exposed to Java.
     */
    constructor(level: Int) : this(level, false)

    companion object {
        /**
         * Default configuration.
         *
         * @return Default object for LogConfig
         */
        @JvmStatic
        fun defaultConfig(): LogConfig {
            return LogConfig(level = 3, isEnabledForReleaseBuild = false)
        }
    }
}
