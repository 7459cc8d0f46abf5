package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Type of a store product.
 */
@Keep
@DoNotStrip
enum class ProductType(@DoNotStrip @Keep val value: Int) {
  /**
   * Values match ordinals: IN_APP is 0 and SUBS is 1.
   */
  IN_APP(0),
  SUBS(1);

  companion object
}
