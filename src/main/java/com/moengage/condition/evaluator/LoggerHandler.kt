/*
 * Forwards each log call to every Logger registered under a string key.
 */
package com.moengage.condition.evaluator

public object LoggerHandler {

    private var loggerInstance = mutableMapOf<String, Logger>()

    internal fun log(level: LogLevel = LogLevel.VERBOSE, throwable: Throwable? = null, message: () -> String) {
        loggerInstance.forEach {
            it.value.log(level, throwable, message)
        }
    }

    public fun removeLogger(key: String) {
        loggerInstance.remove(key)
    }

    public fun setLogger(key: String, logger: Logger) {
        // A key that is already registered keeps its first logger; removeLogger must be called
        // before it can be replaced.
        if (loggerInstance[key] != null) return
        loggerInstance[key] = logger
    }
}
