package com.moengage.core.internal.model.database.entity

/**
 * A stored device attribute.
 */
internal class DeviceAttributeEntity(val name: String, val value: String)
