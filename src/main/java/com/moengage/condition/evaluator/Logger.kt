package com.moengage.condition.evaluator

/**
 * Implemented by callers and registered with LoggerHandler to receive evaluator logs.
 */
public interface Logger {

    /**
     * Log the [message] at [level] with an optional [throwable].
     */
    public fun log(
        level: LogLevel = LogLevel.VERBOSE,
        throwable: Throwable? = null,
        message: () -> String
    )
}
