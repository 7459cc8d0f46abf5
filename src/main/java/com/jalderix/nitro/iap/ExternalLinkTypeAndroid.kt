/*
 * Gives each external link type a fixed integer in value, 0 to 2, independent of ordinal.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * External link type.
 */
@Keep
@DoNotStrip
enum class ExternalLinkTypeAndroid(@DoNotStrip @Keep val value: Int) {
  UNSPECIFIED(0),
  LINK_TO_DIGITAL_CONTENT_OFFER(1),
  LINK_TO_APP_DOWNLOAD(2);

  companion object
}
