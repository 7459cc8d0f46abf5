/*
 * Holds the four developer billing parameters as one value object. Its equality and hash cover
 * every field. A private static factory, kept through shrinking by its annotations, builds it from
 * the same four arguments.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Developer billing parameters for external offers.
 */
@Keep
@DoNotStrip
data class DeveloperBillingOptionParamsAndroid(
  @Keep
  @DoNotStrip
  val billingProgram: BillingProgramAndroid,
  @Keep
  @DoNotStrip
  val externalTransactionToken: Variant_NullType_String?,
  @Keep
  @DoNotStrip
  val launchMode: DeveloperBillingLaunchModeAndroid?,
  @Keep
  @DoNotStrip
  val linkUri: Variant_NullType_String?
) {
  /**
   * Compares the objects field by field and handles nulls. Objects.deepEquals falls back to equals
   * for these non-array fields, so two instances with equal fields compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeveloperBillingOptionParamsAndroid) return false
    return Objects.deepEquals(billingProgram, other.billingProgram) &&
      Objects.deepEquals(externalTransactionToken, other.externalTransactionToken) &&
      Objects.deepEquals(launchMode, other.launchMode) &&
      Objects.deepEquals(linkUri, other.linkUri)
  }

  override fun hashCode(): Int {
    // Hashes the same four fields that equals compares, so equal instances always get the same
    // hash; a null field adds zero.
    return arrayOf<Any?>(billingProgram, externalTransactionToken, launchMode, linkUri).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(
      billingProgram: BillingProgramAndroid,
      externalTransactionToken: Variant_NullType_String?,
      launchMode: DeveloperBillingLaunchModeAndroid?,
      linkUri: Variant_NullType_String?
    ): DeveloperBillingOptionParamsAndroid {
      // Passes the arguments through unchanged and does not check them, so a null launchMode or
      // null variant stays null.
      return DeveloperBillingOptionParamsAndroid(
        billingProgram,
        externalTransactionToken,
        launchMode,
        linkUri
      )
    }
  }
}
