/*
 * Gives each launch mode a fixed integer in value, from 0 to 2, independent of declaration order.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Launch mode for external link.
 */
@Keep
@DoNotStrip
enum class ExternalLinkLaunchModeAndroid(@DoNotStrip @Keep val value: Int) {
  UNSPECIFIED(0),
  LAUNCH_IN_EXTERNAL_BROWSER_OR_APP(1),
  CALLER_WILL_LAUNCH_LINK(2);

  companion object
}
