/*
 * Carries the outcome of a purchase verification from native code to Kotlin: a validity flag, the
 * purchase state, the store, and an optional product ID and client payload. Instances are made
 * through the static factory, and equality and hashing cover all five fields.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class NitroVerifyPurchaseWithIapkitResult(
  @DoNotStrip
  @Keep
  val clientPayload: Variant_NullType_NitroIapkitProductClientPayload?,
  @DoNotStrip
  @Keep
  val isValid: Boolean,
  @DoNotStrip
  @Keep
  val productId: Variant_NullType_String?,
  @DoNotStrip
  @Keep
  val state: IapkitPurchaseState,
  @DoNotStrip
  @Keep
  val store: IapStore
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroVerifyPurchaseWithIapkitResult) return false
    // isValid is boxed for deepEquals, so two results differ when only their flag differs;
    // nullable fields compare equal when both are null.
    return Objects.deepEquals(clientPayload, other.clientPayload) && Objects.deepEquals(isValid, other.isValid) && Objects.deepEquals(productId, other.productId) && Objects.deepEquals(state, other.state) && Objects.deepEquals(store, other.store)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(clientPayload, isValid, productId, state, store).contentDeepHashCode()
  }

  companion object {
    // Called from native code
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(payload: Variant_NullType_NitroIapkitProductClientPayload?, isValid: Boolean, productId: Variant_NullType_String?, state: IapkitPurchaseState, store: IapStore): NitroVerifyPurchaseWithIapkitResult {
      // The payload argument fills clientPayload by position.
      return NitroVerifyPurchaseWithIapkitResult(payload, isValid, productId, state, store)
    }
  }
}
