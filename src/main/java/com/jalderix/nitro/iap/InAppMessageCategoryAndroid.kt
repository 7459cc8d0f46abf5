package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Category of an in-app message on Android.
 */
@Keep
@DoNotStrip
enum class InAppMessageCategoryAndroid(@DoNotStrip @Keep val value: Int) {
  /**
   * The only entry; its value and its ordinal are both 0.
   */
  TRANSACTIONAL(0);

  companion object
}
