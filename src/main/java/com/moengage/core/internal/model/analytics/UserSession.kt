package com.moengage.core.internal.model.analytics

/**
 * A user session: its id, start time (ISO-8601) and the traffic source that started it.
 */
internal data class UserSession(val sessionId: String, val startTime: String, val source: TrafficSource?)

/**
 * Where a session came from.
 */
internal data class TrafficSource(val source: String?, val medium: String?, val campaignName: String?)
