/*
 * Bundles the billing program, the billing choice image layout and an optional user locale into
 * one immutable value. Its equals and hashCode walk the same three fields in the same order, and a
 * private static fromCpp factory builds instances positionally.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Parameters for retrieving billing choice image flow information.
 */
@Keep
@DoNotStrip
data class NitroGetBillingChoiceInfoParamsAndroid(
  @Keep
  @DoNotStrip
  val billingProgram: BillingProgramAndroid,
  @Keep
  @DoNotStrip
  val playBillingChoiceImageLayout: BillingChoiceImageLayoutAndroid,
  @Keep
  @DoNotStrip
  val userLocale: Variant_NullType_String?
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroGetBillingChoiceInfoParamsAndroid) return false
    return Objects.deepEquals(billingProgram, other.billingProgram) &&
      Objects.deepEquals(playBillingChoiceImageLayout, other.playBillingChoiceImageLayout) &&
      Objects.deepEquals(userLocale, other.userLocale)
  }

  override fun hashCode(): Int {
    // This must list exactly the fields that equals compares, because a property added to one but
    // not the other lets equal objects hash differently.
    return arrayOf(billingProgram, playBillingChoiceImageLayout, userLocale).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(billingProgram: BillingProgramAndroid, playBillingChoiceImageLayout: BillingChoiceImageLayoutAndroid, userLocale: Variant_NullType_String?): NitroGetBillingChoiceInfoParamsAndroid {
      return NitroGetBillingChoiceInfoParamsAndroid(billingProgram, playBillingChoiceImageLayout, userLocale)
    }
  }
}
