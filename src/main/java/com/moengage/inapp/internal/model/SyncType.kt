package com.moengage.inapp.internal.model

/**
 * IMMEDIATE syncs follow identity changes; REGULAR ones follow the sync interval.
 */
enum class SyncType {
    /**
     * Only two kinds; whatever acts on a sync must handle both.
     */
    IMMEDIATE, REGULAR
}
