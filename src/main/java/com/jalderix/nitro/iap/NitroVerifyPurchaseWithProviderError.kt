/*
 * Describes a failure reported by a verification provider: a required message and an optional
 * code, built from native code through the static factory and compared by value.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class NitroVerifyPurchaseWithProviderError(
  @DoNotStrip
  @Keep
  val code: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val message: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroVerifyPurchaseWithProviderError) return false
    // Two errors are equal only when both message and code match; two null codes count as a match.
    return Objects.deepEquals(code, other.code) && Objects.deepEquals(message, other.message)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(code, message).contentDeepHashCode()
  }

  companion object {
    // Called from native code
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(code: Variant_NullType_String?, message: String): NitroVerifyPurchaseWithProviderError {
      return NitroVerifyPurchaseWithProviderError(code, message)
    }
  }
}
