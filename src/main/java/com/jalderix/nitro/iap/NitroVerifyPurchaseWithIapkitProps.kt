/*
 * Holds the options for a purchase verification request that native code builds: an API key, a
 * base URL, per-store settings for Amazon, Apple and Google, and a flag for including the client
 * payload. Native code creates instances through the static factory, and instances compare by
 * value across all six fields.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class NitroVerifyPurchaseWithIapkitProps(
  @DoNotStrip
  @Keep
  val apiKey: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val amazon: Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps?,
  @DoNotStrip
  @Keep
  val apple: Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps?,
  @DoNotStrip
  @Keep
  val baseUrl: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val google: Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps?,
  @DoNotStrip
  @Keep
  val includeClientPayload: Variant_NullType_Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroVerifyPurchaseWithIapkitProps) return false
    // Objects.deepEquals is null-safe and treats two nulls as equal, so two props whose fields are
    // all null are equal.
    return Objects.deepEquals(apiKey, other.apiKey) && Objects.deepEquals(amazon, other.amazon) && Objects.deepEquals(apple, other.apple) && Objects.deepEquals(baseUrl, other.baseUrl) && Objects.deepEquals(google, other.google) && Objects.deepEquals(includeClientPayload, other.includeClientPayload)
  }

  override fun hashCode(): Int {
    // Hashes the same six fields as equals, so equal props give equal hash codes.
    return arrayOf<Any?>(apiKey, amazon, apple, baseUrl, google, includeClientPayload).contentDeepHashCode()
  }

  companion object {
    // Called from native code
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(apiKey: Variant_NullType_String?, amazon: Variant_NullType_NitroVerifyPurchaseWithIapkitAmazonProps?, apple: Variant_NullType_NitroVerifyPurchaseWithIapkitAppleProps?, baseUrl: Variant_NullType_String?, google: Variant_NullType_NitroVerifyPurchaseWithIapkitGoogleProps?, includeClientPayload: Variant_NullType_Boolean?): NitroVerifyPurchaseWithIapkitProps {
      return NitroVerifyPurchaseWithIapkitProps(apiKey, amazon, apple, baseUrl, google, includeClientPayload)
    }
  }
}
