package com.lansano.otpublishers.headless.Internal.authenticatedconsent

import java.time.Instant
import java.time.OffsetDateTime

/** Parses an ISO-8601 date with an offset ("2024-01-01T00:00:00Z"). */
object DateStringParser {
    @JvmStatic
    fun parse(date: String): OffsetDateTime = OffsetDateTime.parse(date)
}

object EpochConverter {
    @JvmStatic
    fun toEpochMillis(date: OffsetDateTime): Long = date.toInstant().toEpochMilli()

    @JvmStatic
    fun now(): String = Instant.now().toString()
}
