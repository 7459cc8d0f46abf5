package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Response code of an in-app message on Android.
 */
@Keep
@DoNotStrip
enum class InAppMessageResponseCodeAndroid(@DoNotStrip @Keep val value: Int) {
  /**
   * Values match ordinals: NO_ACTION_NEEDED 0, SUBSCRIPTION_STATUS_UPDATED 1.
   */
  NO_ACTION_NEEDED(0),
  SUBSCRIPTION_STATUS_UPDATED(1);

  companion object
}
