package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Holds the result of billing program availability check.
 */
@Keep
@DoNotStrip
data class NitroBillingProgramAvailabilityResultAndroid(
  /**
   * Billing program this result corresponds to.
   */
  @field:Keep
  @field:DoNotStrip
  val billingProgram: BillingProgramAndroid,
  /**
   * Type of the billing choice screen.
   */
  @field:Keep
  @field:DoNotStrip
  val choiceScreenType: BillingChoiceScreenTypeAndroid?,
  /**
   * Whether the requested billing program is available.
   */
  @field:Keep
  @field:DoNotStrip
  val isAvailable: Boolean,
  /**
   * Whether external link is available for the current billing program.
   */
  @field:Keep
  @field:DoNotStrip
  val isExternalLinkAvailable: Variant_NullType_Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroBillingProgramAvailabilityResultAndroid) return false
    // deepEquals treats two nulls as equal, so a missing choiceScreenType or
    // isExternalLinkAvailable matches another missing one.
    return Objects.deepEquals(billingProgram, other.billingProgram) &&
      Objects.deepEquals(choiceScreenType, other.choiceScreenType) &&
      Objects.deepEquals(isAvailable, other.isAvailable) &&
      Objects.deepEquals(isExternalLinkAvailable, other.isExternalLinkAvailable)
  }

  /**
   * Uses the same four fields as equals, in the same order, keeping hashCode consistent with
   * equality.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(billingProgram, choiceScreenType, isAvailable, isExternalLinkAvailable).contentDeepHashCode()
  }

  /**
   * Kept and marked unused because only C++ calls fromCpp, by name and signature; renaming it or
   * reordering its parameters breaks that lookup.
   */
  companion object {
    /**
     * Called from C++.
     */
    @Keep
    @DoNotStrip
    @JvmStatic
    @Suppress("unused")
    private fun fromCpp(
      billingProgram: BillingProgramAndroid,
      choiceScreenType: BillingChoiceScreenTypeAndroid?,
      isAvailable: Boolean,
      isExternalLinkAvailable: Variant_NullType_Boolean?
    ): NitroBillingProgramAvailabilityResultAndroid {
      // Argument order matches the primary constructor exactly.
      return NitroBillingProgramAvailabilityResultAndroid(billingProgram, choiceScreenType, isAvailable, isExternalLinkAvailable)
    }
  }
}
