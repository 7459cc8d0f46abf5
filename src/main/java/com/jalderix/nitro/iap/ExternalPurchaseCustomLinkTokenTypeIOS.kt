package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Enum for external purchase custom link token type.
 */
@DoNotStrip
@Keep
enum class ExternalPurchaseCustomLinkTokenTypeIOS(@DoNotStrip @Keep val value: Int) {
  /**
   * Each value is the Int handed across to C++; renumbering changes what native code reads.
   */
  ACQUISITION(0),
  SERVICES(1);

  companion object
}
