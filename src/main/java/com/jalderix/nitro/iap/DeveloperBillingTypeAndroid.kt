/*
 * Maps each developer billing type to a fixed integer value.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Type of developer billing on Android.
 */
@Keep
@DoNotStrip
enum class DeveloperBillingTypeAndroid(@Keep @DoNotStrip val value: Int) {
  /**
   * The values do not follow declaration order, because the unspecified entry is 1, so use value
   * rather than ordinal.
   */
  IN_APP(0),
  DEVELOPER_BILLING_TYPE_UNSPECIFIED(1),
  EXTERNAL_LINK(2);

  companion object
}
