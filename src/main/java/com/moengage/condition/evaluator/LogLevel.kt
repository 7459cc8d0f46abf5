/*
 * Severity levels passed to Logger; LoggerHandler.log defaults to VERBOSE.
 */
package com.moengage.condition.evaluator

public enum class LogLevel {
    ERROR, WARN, INFO, DEBUG, VERBOSE
}
