package com.moengage.inapp.internal.model

/**
 * Base of widgets and containers of a native in-app.
 */
open class InAppWidgetBase(val id: Int)
