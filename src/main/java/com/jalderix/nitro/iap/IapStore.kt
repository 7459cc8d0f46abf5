package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Store a purchase was made in.
 */
@Keep
@DoNotStrip
enum class IapStore(@DoNotStrip @Keep val value: Int) {
  /**
   * Values match ordinals, from UNKNOWN 0 to HORIZON 4.
   */
  UNKNOWN(0),
  APPLE(1),
  GOOGLE(2),
  AMAZON(3),
  HORIZON(4);

  companion object
}
