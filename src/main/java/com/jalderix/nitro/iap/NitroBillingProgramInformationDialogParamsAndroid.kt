package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Params for showing the billing program reference information dialog.
 */
@Keep
@DoNotStrip
data class NitroBillingProgramInformationDialogParamsAndroid(
  /**
   * Specifies billing program for which reference information dialog should be render.
   */
  @field:Keep
  @field:DoNotStrip
  val billingProgram: BillingProgramAndroid,
  /**
   * An External transaction token used to launch the billing program reference information dialog.
   */
  @field:Keep
  @field:DoNotStrip
  val externalTransactionToken: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroBillingProgramInformationDialogParamsAndroid) return false
    // Two params are equal only when both the program and the token match; differing token case
    // counts as different.
    return Objects.deepEquals(billingProgram, other.billingProgram) &&
      Objects.deepEquals(externalTransactionToken, other.externalTransactionToken)
  }

  /**
   * Hash covers both fields, matching equals, so the params can be used as map keys.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(billingProgram, externalTransactionToken).contentDeepHashCode()
  }

  /**
   * Reached only from C++; keep the name and parameter order in step with the native caller.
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
      externalTransactionToken: String
    ): NitroBillingProgramInformationDialogParamsAndroid {
      return NitroBillingProgramInformationDialogParamsAndroid(billingProgram, externalTransactionToken)
    }
  }
}
