package com.moengage.core.internal.model

import com.moengage.core.model.data.UserAttributeLevel

/**
 * A tracked user attribute.
 */
internal data class Attribute(val name: String, val value: Any, val attributeLevel: UserAttributeLevel)
