package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Result returned after presenting an external purchase custom link notice to the user on iOS.
 */
@DoNotStrip
@Keep
data class ExternalPurchaseCustomLinkNoticeResultIOS(
  /**
   * Whether the customer chose to continue with an external purchase.
   */
  @DoNotStrip
  @Keep
  val continued: Boolean,
  /**
   * Error message if the operation failed, null otherwise.
   */
  @DoNotStrip
  @Keep
  val error: Variant_NullType_String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExternalPurchaseCustomLinkNoticeResultIOS) return false
    // A continued instance with an error and one without are unequal.
    return Objects.deepEquals(continued, other.continued) &&
      Objects.deepEquals(error, other.error)
  }

  override fun hashCode(): Int {
    // Hashes the same two fields equals compares, so equal results share a hash code.
    return arrayOf<Any?>(continued, error).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++.
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(continued: Boolean, error: Variant_NullType_String?): ExternalPurchaseCustomLinkNoticeResultIOS {
      // Passes fields through unchanged; no check ties continued to error being null.
      return ExternalPurchaseCustomLinkNoticeResultIOS(continued, error)
    }
  }
}
