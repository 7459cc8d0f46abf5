package com.moengage.core.internal.model.database.entity

/**
 * A CRASH_DATA row: the raw stack trace, crash time in ms and crash id; id -1 before insertion.
 */
internal data class CrashDataEntity(val id: Long, val trace: String, val time: Long, val crashId: String)
