/*
 * Every form goes through log, which passes tag, level and message straight to Log.println; the
 * aliases differ only in the level they pick.
 */
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

/**
 * The consent SDK's logger: every form writes to android.util.Log at its level.
 */
object OTLogger {
    @JvmStatic
    fun log(tag: String, level: Int, msg: String) {
        Log.println(level, tag, msg)
    }

    @JvmStatic fun d(tag: String, msg: String) = log(tag, Log.DEBUG, msg)
    @JvmStatic fun debug(tag: String, msg: String) = log(tag, Log.DEBUG, msg)
    @JvmStatic fun logDebug(tag: String, msg: String) = log(tag, Log.DEBUG, msg)
    /**
     * h writes at ERROR, like error and logError.
     */
    @JvmStatic fun h(tag: String, msg: String) = log(tag, Log.ERROR, msg)
    @JvmStatic fun error(tag: String, msg: String) = log(tag, Log.ERROR, msg)
    @JvmStatic fun logError(tag: String, msg: String) = log(tag, Log.ERROR, msg)
    @JvmStatic fun warn(tag: String, msg: String) = log(tag, Log.WARN, msg)
    /**
     * logMessage is the only INFO form, and no form writes VERBOSE.
     */
    @JvmStatic fun logMessage(tag: String, msg: String) = log(tag, Log.INFO, msg)
}
