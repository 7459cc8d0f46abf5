package com.moengage.pushbase.internal.model

/**
 * A notification's title and message.
 */
internal class TextContent(val title: CharSequence, val message: CharSequence)
