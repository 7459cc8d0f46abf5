/*
 * Pairs a response code with an optional purchase token as an immutable result value, equal to
 * another exactly when both fields match under Objects.deepEquals.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * InAppMessageResult surfaced by Google.
 */
@Keep
@DoNotStrip
data class NitroInAppMessageResultAndroid(
  @Keep
  @DoNotStrip
  val responseCode: InAppMessageResponseCodeAndroid,
  @Keep
  @DoNotStrip
  val purchaseToken: Variant_NullType_String?
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroInAppMessageResultAndroid) return false
    return Objects.deepEquals(responseCode, other.responseCode) &&
      Objects.deepEquals(purchaseToken, other.purchaseToken)
  }

  override fun hashCode(): Int {
    return arrayOf(responseCode, purchaseToken).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(responseCode: InAppMessageResponseCodeAndroid, purchaseToken: Variant_NullType_String?): NitroInAppMessageResultAndroid {
      // Being private, this factory cannot be called by Kotlin code outside the class; @JvmStatic
      // places it as a static method on the class, and the keep annotations stop shrinkers from
      // removing or renaming it.
      return NitroInAppMessageResultAndroid(responseCode, purchaseToken)
    }
  }
}
