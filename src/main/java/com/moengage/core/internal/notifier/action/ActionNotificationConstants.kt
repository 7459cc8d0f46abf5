/*
 * Key names for the data maps that ActionNotifier builds. The event keys fill the map for a
 * tracked event, and the user attribute keys fill the map for a tracked user attribute before it
 * is passed to observers.
 */
package com.moengage.core.internal.notifier.action

internal const val EVENT_EXTRA_EVENT_IS_INTERACTIVE = "isInteractive"

internal const val EVENT_EXTRA_EVENT_NAME = "eventName"

internal const val EVENT_EXTRA_EVENT_FORMATTED_ATTRIBUTES_TRANSFORMED = "eventFormattedAttribute"

internal const val EVENT_EXTRA_EVENT_ATTRIBUTES_TRANSFORMED = "eventAttributeTransformed"

internal const val EVENT_EXTRA_EVENT_ATTRIBUTES = "eventAttributes"

internal const val EVENT_EXTRA_DATAPOINT = "datapoint"

internal const val EVENT_EXTRA_USER_ATTRIBUTE_LEVEL = "attribute_level"

internal const val EVENT_EXTRA_USER_ATTRIBUTE_VALUE = "value"

internal const val EVENT_EXTRA_USER_ATTRIBUTE_DATATYPE = "datatype"

internal const val EVENT_EXTRA_USER_ATTRIBUTE_NAME = "name"
