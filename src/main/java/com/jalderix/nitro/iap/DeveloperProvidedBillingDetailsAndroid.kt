/*
 * Immutable value type grouping three optional Variant_NullType_String fields with an array of
 * DeveloperProvidedBillingProductAndroid entries. Equality and hashing are overridden together so
 * products is judged by its elements, and a private static factory in the companion builds
 * instances from the four values in declaration order.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class DeveloperProvidedBillingDetailsAndroid(
  @DoNotStrip
  @Keep
  val externalTransactionToken: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val linkUri: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val originalExternalTransactionId: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val products: Array<DeveloperProvidedBillingProductAndroid>
) {
  // Compares array contents instead of array references
  override fun equals(other: Any?): Boolean {
    // A same-reference match returns before any element-by-element array comparison.
    if (this === other) return true
    if (other !is DeveloperProvidedBillingDetailsAndroid) return false
    return Objects.deepEquals(externalTransactionToken, other.externalTransactionToken) &&
      Objects.deepEquals(linkUri, other.linkUri) &&
      Objects.deepEquals(originalExternalTransactionId, other.originalExternalTransactionId) &&
      Objects.deepEquals(products, other.products)
  }

  override fun hashCode(): Int {
    // Wrapping the fields in one array and calling contentDeepHashCode hashes products by its
    // elements, so instances that deepEquals treats as equal also get equal hashes.
    return arrayOf<Any?>(externalTransactionToken, linkUri, originalExternalTransactionId, products).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++.
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(externalTransactionToken: Variant_NullType_String?, linkUri: Variant_NullType_String?, originalExternalTransactionId: Variant_NullType_String?, products: Array<DeveloperProvidedBillingProductAndroid>): DeveloperProvidedBillingDetailsAndroid {
      // The arguments pass straight through unchanged, and @JvmStatic places this private method
      // on the class itself.
      return DeveloperProvidedBillingDetailsAndroid(externalTransactionToken, linkUri, originalExternalTransactionId, products)
    }
  }
}
