/*
 * Holds one optional jsonRepresentation variant for a refund, which native code creates through
 * fromCpp.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class AdvancedCommerceRefundIOS(
  @DoNotStrip @Keep val jsonRepresentation: Variant_NullType_String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdvancedCommerceRefundIOS) return false
    // deepEquals counts two null fields as equal and otherwise defers to the variant's own equals.
    return Objects.deepEquals(jsonRepresentation, other.jsonRepresentation)
  }

  /**
   * Hashing uses the same array form, so it stays consistent with equals.
   */
  override fun hashCode(): Int = arrayOf<Any?>(jsonRepresentation).contentDeepHashCode()

  companion object {
    // Called from native code
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(jsonRepresentation: Variant_NullType_String?): AdvancedCommerceRefundIOS = AdvancedCommerceRefundIOS(
       jsonRepresentation
    )
  }
}
