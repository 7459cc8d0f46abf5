package com.moengage.inapp.internal.model

import com.moengage.core.internal.model.ViewDimension

/**
 * Size of a media file and whether it has an audio track.
 */
internal data class MediaMeta(val dimension: ViewDimension, val hasAudio: Boolean)
