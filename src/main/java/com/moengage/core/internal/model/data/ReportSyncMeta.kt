package com.moengage.core.internal.model.data

import kotlinx.serialization.Serializable

/**
 * Sync details of a report batch.
 */
@Serializable
internal data class ReportSyncMeta(val batchId: String)
