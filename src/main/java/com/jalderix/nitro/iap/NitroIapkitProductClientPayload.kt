/*
 * Carries a payload body string, its format, an update time and a version number as an immutable
 * value that is compared and hashed over all four fields.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * IAPKit SDK response for product client payload.
 */
@Keep
@DoNotStrip
data class NitroIapkitProductClientPayload(
  @Keep
  @DoNotStrip
  val body: String,
  @Keep
  @DoNotStrip
  val format: IapkitClientPayloadFormat,
  @Keep
  @DoNotStrip
  val updatedAt: Double,
  @Keep
  @DoNotStrip
  val version: Double
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroIapkitProductClientPayload) return false
    // The two Double fields are boxed here, so the comparison uses Double.equals: NaN equals NaN,
    // while 0.0 and -0.0 are unequal.
    return Objects.deepEquals(body, other.body) &&
      Objects.deepEquals(format, other.format) &&
      Objects.deepEquals(updatedAt, other.updatedAt) &&
      Objects.deepEquals(version, other.version)
  }

  override fun hashCode(): Int {
    // The explicit Any? type lets the Double fields share one array with the reference fields,
    // each boxed before hashing.
    return arrayOf<Any?>(body, format, updatedAt, version).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(body: String, format: IapkitClientPayloadFormat, updatedAt: Double, version: Double): NitroIapkitProductClientPayload {
      return NitroIapkitProductClientPayload(body, format, updatedAt, version)
    }
  }
}
