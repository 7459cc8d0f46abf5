/*
 * Wraps a single optional categories value in an immutable holder whose equality and hash depend
 * only on that value.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Nitro-safe params for in-app messages (categories[]).
 */
@Keep
@DoNotStrip
data class NitroInAppMessageParamsAndroid(
  /**
   * Optional list of categories.
   */
  @Keep
  @DoNotStrip
  val categories: Variant_NullType_Array_InAppMessageCategoryAndroid_?
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroInAppMessageParamsAndroid) return false
    return Objects.deepEquals(categories, other.categories)
  }

  override fun hashCode(): Int {
    // The one-element array keeps the same hashing pattern as the sibling types; a null categories
    // value gives 31 * 1 + 0 = 31 for every such instance.
    return arrayOf(categories).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(categories: Variant_NullType_Array_InAppMessageCategoryAndroid_?): NitroInAppMessageParamsAndroid {
      return NitroInAppMessageParamsAndroid(categories)
    }
  }
}
