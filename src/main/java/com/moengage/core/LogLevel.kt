package com.moengage.core

/**
 * Level of a message written through the SDK logger; [priority] is the logger's numeric scale.
 */
public enum class LogLevel(internal val priority: Int) {
    /**
     * Priorities are the logger's numbers; no level here uses 2.
     */
    ERROR(1),
    INFO(3)
}
