/*
 * Describes one commerce item with optional details, refunds and revocation date, each wrapped in
 * a variant type, and native code builds it through fromCpp. Equality and hashing go through
 * deepEquals and contentDeepHashCode, the same approach as the info record that stores these items
 * in an array.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class AdvancedCommerceItemIOS(
  @DoNotStrip @Keep val details: Variant_NullType_AdvancedCommerceItemDetailsIOS?,
  @DoNotStrip @Keep val refunds: Variant_NullType_Array_AdvancedCommerceRefundIOS_?,
  @DoNotStrip @Keep val revocationDate: Variant_NullType_Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdvancedCommerceItemIOS) return false
    // Fields are compared in declaration order, and the chain stops at the first mismatch.
    return Objects.deepEquals(details, other.details) &&
      Objects.deepEquals(refunds, other.refunds) &&
      Objects.deepEquals(revocationDate, other.revocationDate)
  }

  override fun hashCode(): Int = arrayOf<Any?>(details, refunds, revocationDate).contentDeepHashCode()

  companion object {
    // Called from native code
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      details: Variant_NullType_AdvancedCommerceItemDetailsIOS?,
      refunds: Variant_NullType_Array_AdvancedCommerceRefundIOS_?,
      revocationDate: Variant_NullType_Double?
    ): AdvancedCommerceItemIOS = AdvancedCommerceItemIOS(
       details, refunds, revocationDate
    )
  }
}
