/*
 * Carries a commerce record of optional text fields and an array of items between native code and
 * Kotlin, and native code builds it through fromCpp. The data class's generated equals and
 * hashCode would compare the items array by reference, so both are replaced with content-based
 * versions that agree with each other.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class AdvancedCommerceInfoIOS(
  @DoNotStrip @Keep val description: Variant_NullType_String?,
  @DoNotStrip @Keep val displayName: Variant_NullType_String?,
  @DoNotStrip @Keep val estimatedTax: Variant_NullType_String?,
  @DoNotStrip @Keep val items: Array<com.jalderix.nitro.iap.AdvancedCommerceItemIOS>,
  @DoNotStrip @Keep val requestReferenceId: Variant_NullType_String?,
  @DoNotStrip @Keep val taxCode: Variant_NullType_String?,
  @DoNotStrip @Keep val taxExclusivePrice: Variant_NullType_String?,
  @DoNotStrip @Keep val taxRate: Variant_NullType_String?
) {
  // Arrays are compared by content rather than by reference
  override fun equals(other: Any?): Boolean {
    // When both sides are the same instance, the field-by-field comparison is skipped.
    if (this === other) return true
    if (other !is AdvancedCommerceInfoIOS) return false
    // deepEquals treats two null fields as equal and compares the items arrays element by element,
    // using each item's own equals.
    return Objects.deepEquals(description, other.description) &&
      Objects.deepEquals(displayName, other.displayName) &&
      Objects.deepEquals(estimatedTax, other.estimatedTax) &&
      Objects.deepEquals(items, other.items) &&
      Objects.deepEquals(requestReferenceId, other.requestReferenceId) &&
      Objects.deepEquals(taxCode, other.taxCode) &&
      Objects.deepEquals(taxExclusivePrice, other.taxExclusivePrice) &&
      Objects.deepEquals(taxRate, other.taxRate)
  }

  /**
   * Packing the fields into one array lets contentDeepHashCode hash items by content. Two infos
   * with separate but equal items arrays therefore get the same hash, as equals requires.
   */
  override fun hashCode(): Int = arrayOf<Any?>(
    description, displayName, estimatedTax, items, requestReferenceId, taxCode, taxExclusivePrice, taxRate
  ).contentDeepHashCode()

  companion object {
    // Called from native code
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      description: Variant_NullType_String?,
      displayName: Variant_NullType_String?,
      estimatedTax: Variant_NullType_String?,
      items: Array<com.jalderix.nitro.iap.AdvancedCommerceItemIOS>,
      requestReferenceId: Variant_NullType_String?,
      taxCode: Variant_NullType_String?,
      taxExclusivePrice: Variant_NullType_String?,
      taxRate: Variant_NullType_String?
    ): AdvancedCommerceInfoIOS = AdvancedCommerceInfoIOS(
       description, displayName, estimatedTax, items, requestReferenceId, taxCode, taxExclusivePrice, taxRate
    )
  }
}
