package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Enum for external purchase custom link notice type.
 */
@DoNotStrip
@Keep
enum class ExternalPurchaseCustomLinkNoticeTypeIOS(@DoNotStrip @Keep val value: Int) {
  /**
   * Each value is the Int handed across to C++; renumbering changes what native code reads.
   */
  UNSPECIFIED(0),
  BROWSER(1);

  companion object
}
