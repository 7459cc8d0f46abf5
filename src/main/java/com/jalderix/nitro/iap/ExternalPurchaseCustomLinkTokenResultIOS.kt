package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Result returned after retrieving an external purchase custom link token on iOS.
 */
@DoNotStrip
@Keep
data class ExternalPurchaseCustomLinkTokenResultIOS(
  /**
   * Error message if the operation failed, null otherwise.
   */
  @DoNotStrip
  @Keep
  val error: Variant_NullType_String?,
  /**
   * The retrieved token.
   */
  @DoNotStrip
  @Keep
  val token: Variant_NullType_String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExternalPurchaseCustomLinkTokenResultIOS) return false
    // Two results are equal only when both error and token match, nulls included.
    return Objects.deepEquals(error, other.error) &&
      Objects.deepEquals(token, other.token)
  }

  override fun hashCode(): Int {
    // Hashes the same two fields equals compares, so equal results share a hash code.
    return arrayOf<Any?>(error, token).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++.
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(error: Variant_NullType_String?, token: Variant_NullType_String?): ExternalPurchaseCustomLinkTokenResultIOS {
      // Passes fields through unchanged; error and token may both be set or both null.
      return ExternalPurchaseCustomLinkTokenResultIOS(error, token)
    }
  }
}
