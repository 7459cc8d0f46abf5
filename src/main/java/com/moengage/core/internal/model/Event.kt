package com.moengage.core.internal.model

import org.json.JSONObject

/**
 * A tracked event: its name, attributes, whether the user caused it, and [dataPoint], the event as
 * stored for upload (a JSON string).
 */
internal class Event(val name: String, val attributes: JSONObject, private val isInteractive: Boolean) {

    /**
     * Built once at construction: EVENT_G_TIME is creation time in ms, as a string. Attributes are
     * nested as a string, and later changes to them are not seen. NON_INTERACTIVE 1 means not
     * caused by the user.
     */
    val dataPoint: String = JSONObject()
        .put("N", name)
        .put("EVENT_ATTRS", attributes.toString())
        .put("EVENT_G_TIME", System.currentTimeMillis().toString())
        .put("NON_INTERACTIVE", if (isInteractive) 0 else 1)
        .toString()

    fun isInteractiveEvent(): Boolean = isInteractive

    override fun toString(): String = "Event(name='$name', attributes=$attributes, isInteractive=$isInteractive)"
}
