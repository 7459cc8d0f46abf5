package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

/**
 * Whether the session is the user's first visit or a returning one.
 */
@Serializable
internal enum class VisitType {
    /**
     * Serialized by name, so renaming an entry changes the stored form.
     */
    FIRST_VISIT,
    RETURNING_VISIT
}
