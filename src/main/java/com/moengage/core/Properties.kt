package com.moengage.core

/**
 * Attributes of an event to track; events are interactive unless marked otherwise.
 */
public class Properties {

    /**
     * Insertion order is kept; adding a name again replaces its value.
     */
    internal val attributes: MutableMap<String, Any> = linkedMapOf()

    internal var isInteractive: Boolean = true
        private set

    public fun addAttribute(attributeName: String, attributeValue: Any) {
        attributes[attributeName] = attributeValue
    }

    public fun setNonInteractive() {
        isInteractive = false
    }
}
