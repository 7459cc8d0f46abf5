package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Holds main Android Billing Library result data.
 */
@Keep
@DoNotStrip
data class NitroBillingResultAndroid(
  /**
   * Response code indicating the overall outcome of the operation.
   */
  @field:Keep
  @field:DoNotStrip
  val responseCode: Double,
  /**
   * Optional debug message.
   */
  @field:Keep
  @field:DoNotStrip
  val debugMessage: Variant_NullType_String?,
  /**
   * Optional sub response code providing additional details about the response.
   */
  @field:Keep
  @field:DoNotStrip
  val subResponseCode: SubResponseCodeAndroid?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroBillingResultAndroid) return false
    // responseCode is compared as a boxed Double, so NaN equals NaN and 0.0 does not equal -0.0,
    // unlike a primitive == check.
    return Objects.deepEquals(responseCode, other.responseCode) &&
      Objects.deepEquals(debugMessage, other.debugMessage) &&
      Objects.deepEquals(subResponseCode, other.subResponseCode)
  }

  /**
   * Hashes the same three fields that equals compares, so equal results always share a hash code;
   * a null field hashes as 0.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(responseCode, debugMessage, subResponseCode).contentDeepHashCode()
  }

  /**
   * fromCpp is the only construction path used by native code, so its name, static form and
   * parameter order must stay in step with the C++ side.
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
      responseCode: Double,
      debugMessage: Variant_NullType_String?,
      subResponseCode: SubResponseCodeAndroid?
    ): NitroBillingResultAndroid {
      // Values are passed through unchanged; no mapping or validation of the response code happens
      // here.
      return NitroBillingResultAndroid(responseCode, debugMessage, subResponseCode)
    }
  }
}
