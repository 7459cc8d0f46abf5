package com.moengage.core.model.data

import kotlinx.serialization.Serializable

@Serializable
/**
 * Defines the level of a user-attribute.
 */
public enum class UserAttributeLevel {
    /**
     * The two levels a user attribute can be scoped to.
     */
    PROJECT,
    PORTFOLIO
}
