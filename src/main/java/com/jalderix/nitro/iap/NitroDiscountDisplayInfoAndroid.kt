/*
 * Holds an optional discount amount and an optional percentage discount as an immutable value,
 * with equality and hashing defined field by field and a private static factory that builds
 * instances from the same two arguments.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Cross-platform discount display information.
 */
@Keep
@DoNotStrip
data class NitroDiscountDisplayInfoAndroid(
  /**
   * Discount amount or null when unavailable.
   */
  @Keep
  @DoNotStrip
  val discountAmount: Variant_NullType_NitroDiscountAmountAndroid?,
  /**
   * Percentage discount or null when unavailable.
   */
  @Keep
  @DoNotStrip
  val percentageDiscount: Variant_NullType_Double?
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroDiscountDisplayInfoAndroid) return false
    // Either field may be null; Objects.deepEquals treats two nulls as equal and a null against a
    // non-null value as unequal.
    return Objects.deepEquals(discountAmount, other.discountAmount) &&
      Objects.deepEquals(percentageDiscount, other.percentageDiscount)
  }

  override fun hashCode(): Int {
    // Hashes the same two fields that equals compares, so equal instances get equal codes; a null
    // element contributes zero.
    return arrayOf(discountAmount, percentageDiscount).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(discountAmount: Variant_NullType_NitroDiscountAmountAndroid?, percentageDiscount: Variant_NullType_Double?): NitroDiscountDisplayInfoAndroid {
      return NitroDiscountDisplayInfoAndroid(discountAmount, percentageDiscount)
    }
  }
}
