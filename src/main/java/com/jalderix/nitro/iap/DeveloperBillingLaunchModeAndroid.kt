package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Launch mode for external link or developer billing flows.
 */
@Keep
@DoNotStrip
enum class DeveloperBillingLaunchModeAndroid(@Keep @DoNotStrip val value: Int) {
  /**
   * Each entry carries an explicit integer value, so reordering entries does not change the number
   * stored in value.
   */
  UNSPECIFIED(0),
  LAUNCH_IN_EXTERNAL_BROWSER_OR_APP(1),
  CALLER_WILL_LAUNCH_LINK(2);

  companion object
}
