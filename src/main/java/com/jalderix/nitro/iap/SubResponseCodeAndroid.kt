package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Sub response code of a billing result on Android.
 */
@Keep
@DoNotStrip
enum class SubResponseCodeAndroid(@DoNotStrip @Keep val value: Int) {
  /**
   * Values match ordinals; NO_APPLICABLE_SUB_RESPONSE_CODE is 0 and USER_INELIGIBLE is 1.
   */
  NO_APPLICABLE_SUB_RESPONSE_CODE(0),
  USER_INELIGIBLE(1);

  companion object
}
