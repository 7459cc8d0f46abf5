package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Format of a client payload body.
 */
@Keep
@DoNotStrip
enum class IapkitClientPayloadFormat(@DoNotStrip @Keep val value: Int) {
  /**
   * Values match ordinals: JSON is 0 and TEXT is 1.
   */
  JSON(0),
  TEXT(1);

  companion object
}
