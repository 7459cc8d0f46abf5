package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * State of a purchase verified with IAPKit.
 */
@Keep
@DoNotStrip
enum class IapkitPurchaseState(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  PENDING(1),
  ENTITLED(2),
  EXPIRED(3),
  CANCELED(4);

  /**
   * The empty companion lets extension functions be declared on the companion.
   */
  companion object
}
