/*
 * Each constant holds a fixed int, UNSPECIFIED 0 through EXTERNAL_OFFER 3; the annotations keep
 * both enum and value field.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Billing program on Android.
 */
@Keep
@DoNotStrip
enum class BillingProgramAndroid(@DoNotStrip @Keep val value: Int) {
  UNSPECIFIED(0),
  USER_CHOICE_BILLING(1),
  EXTERNAL_CONTENT_LINK(2),
  EXTERNAL_OFFER(3);

  companion object
}
