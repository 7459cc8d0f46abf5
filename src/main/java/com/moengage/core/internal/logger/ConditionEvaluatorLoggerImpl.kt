/*
 * Routes the condition evaluator's log calls into the logger of one SdkInstance, translating each
 * evaluator LogLevel to a number.
 */
package com.moengage.core.internal.logger

import com.moengage.condition.evaluator.LogLevel
import com.moengage.core.internal.model.SdkInstance

class ConditionEvaluatorLoggerImpl(private val sdkInstance: SdkInstance) :
    com.moengage.condition.evaluator.Logger {

    /**
     * The throwable and message lambda pass through unchanged; the lambda is never invoked here.
     */
    override fun log(logLevel: LogLevel, throwable: Throwable?, message: () -> String) {
        // Maps the evaluator's log level onto the SDK logger's numeric levels
        when (logLevel) {
            // Numbers rise from ERROR at 1 to VERBOSE at 5.
            LogLevel.DEBUG -> sdkInstance.logger.log(4, throwable, message = message)
            LogLevel.INFO -> sdkInstance.logger.log(3, throwable, message = message)
            LogLevel.WARN -> sdkInstance.logger.log(2, throwable, message = message)
            LogLevel.ERROR -> sdkInstance.logger.log(1, throwable, message = message)
            LogLevel.VERBOSE -> sdkInstance.logger.log(5, throwable, message = message)
        }
    }
}
