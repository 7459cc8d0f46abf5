/*
 * One stat event: a timestamp and its campaign ids.
 */
package com.moengage.inapp.internal.model.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under short keys t and cids; campaignIds defaults to empty.
 */
@Serializable
internal data class InAppStatEvent(
    @SerialName("t") val timeStamp: String,
    @SerialName("cids") val campaignIds: List<String> = emptyList(),
)
