/*
 * Immutable value type pairing a non-null id, an optional offer-token variant and a ProductType,
 * used as the element type of DeveloperProvidedBillingDetailsAndroid.products.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class DeveloperProvidedBillingProductAndroid(
  @DoNotStrip
  @Keep
  val id: String,
  @DoNotStrip
  @Keep
  val offerToken: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val type: ProductType
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeveloperProvidedBillingProductAndroid) return false
    // No field here is an array, so each deepEquals call reduces to a null-aware equals.
    return Objects.deepEquals(id, other.id) &&
      Objects.deepEquals(offerToken, other.offerToken) &&
      Objects.deepEquals(type, other.type)
  }

  override fun hashCode(): Int {
    // Hashes exactly the three fields equals compares, so equal instances hash alike.
    return arrayOf<Any?>(id, offerToken, type).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++.
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(id: String, offerToken: Variant_NullType_String?, type: ProductType): DeveloperProvidedBillingProductAndroid {
      return DeveloperProvidedBillingProductAndroid(id, offerToken, type)
    }
  }
}
