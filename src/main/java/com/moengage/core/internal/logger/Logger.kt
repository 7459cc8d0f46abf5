/*
 * Writes SDK log lines to android.util.Log. Instance loggers use their own tag, while the
 * companion's print functions use the fixed "MoEngage" tag. Both paths go through write, which
 * builds the message lazily and maps the priority to a Log method.
 */
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.LogLevel

/**
 * SDK logger. Priorities run from 1 (error) to 5 (verbose) and are written to android.util.Log
 * as e, w, i, d and v.
 */
public class Logger internal constructor(private val tag: String) {

    /**
     * With no priority given, the line is logged as verbose.
     */
    public fun log(priority: Int = VERBOSE, throwable: Throwable? = null, message: () -> String) {
        write(tag, priority, throwable, message)
    }

    public fun log(logLevel: LogLevel, throwable: Throwable? = null, message: () -> String) {
        write(tag, logLevel.priority, throwable, message)
    }

    public companion object {
        public const val ERROR: Int = 1
        private const val VERBOSE: Int = 5
        private const val TAG = "MoEngage"

        public fun print(logLevel: Int = VERBOSE, throwable: Throwable? = null, message: () -> String) {
            write(TAG, logLevel, throwable, message)
        }

        public fun print(logLevel: LogLevel, throwable: Throwable? = null, message: () -> String) {
            write(TAG, logLevel.priority, throwable, message)
        }

        private fun write(tag: String, priority: Int, throwable: Throwable?, message: () -> String) {
            try {
                // The message lambda runs only here, inside the try, so an exception from it or
                // from Log is swallowed.
                val text = message()
                // Any priority outside 1–4, such as 0 or 6, is logged as verbose.
                when (priority) {
                    1 -> Log.e(tag, text, throwable)
                    2 -> Log.w(tag, text, throwable)
                    3 -> Log.i(tag, text, throwable)
                    4 -> Log.d(tag, text, throwable)
                    else -> Log.v(tag, text, throwable)
                }
            } catch (ignored: Throwable) {
                // A failing message builder must not break the caller.
            }
        }
    }
}
