package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Result returned after presenting an external purchase link to the user on iOS.
 */
@DoNotStrip
@Keep
data class ExternalPurchaseLinkResultIOS(
  /**
   * Error message if the presentation failed, null otherwise.
   */
  @DoNotStrip
  @Keep
  val error: Variant_NullType_String?,
  /**
   * true if the link was successfully opened, false otherwise.
   */
  @DoNotStrip
  @Keep
  val success: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExternalPurchaseLinkResultIOS) return false
    // Two results are equal only when both error and success match, a null error included.
    return Objects.deepEquals(error, other.error) &&
      Objects.deepEquals(success, other.success)
  }

  override fun hashCode(): Int {
    // Hashes the same two fields equals compares, so equal results share a hash code.
    return arrayOf<Any?>(error, success).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++.
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(error: Variant_NullType_String?, success: Boolean): ExternalPurchaseLinkResultIOS {
      // Passes fields through unchanged; success and error are not checked against each other.
      return ExternalPurchaseLinkResultIOS(error, success)
    }
  }
}
