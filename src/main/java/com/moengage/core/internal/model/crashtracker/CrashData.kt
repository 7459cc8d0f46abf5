package com.moengage.core.internal.model.crashtracker

/**
 * A stored crash as the crash tracker reads it.
 */
internal data class CrashData(val id: Long, val trace: String, val time: Long, val crashId: String)
