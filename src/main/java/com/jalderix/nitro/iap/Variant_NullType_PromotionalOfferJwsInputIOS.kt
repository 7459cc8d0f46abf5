/*
 * Wraps either a NullType or a PromotionalOfferJwsInputIOS in one sealed type, so a single field
 * or argument can carry either. Values enter through the create overloads, which pick First or
 * Second from the argument's static type, and leave through isFirst/asFirstOrNull pairs,
 * isType/asType, or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_PromotionalOfferJwsInputIOS {
  inline fun <reified T> isType(): Boolean {
    val value: Any? = when (this) {
      is First -> this.value
      is Second -> this.value
    }
    return value is T
  }

  inline fun <reified T> asType(): T {
    val value: Any? = when (this) {
      is First -> this.value
      is Second -> this.value
    }
    return value as T
  }

  fun isFirst(): Boolean {
    return this is First
  }

  fun asFirstOrNull(): NullType? {
    return (this as? Variant_NullType_PromotionalOfferJwsInputIOS.First)?.value
  }

  fun isSecond(): Boolean {
    return this is Second
  }

  /**
   * Returns null for a First case; a Second always holds a non-null value, so null here means the
   * other case.
   */
  fun asSecondOrNull(): PromotionalOfferJwsInputIOS? {
    return (this as? Variant_NullType_PromotionalOfferJwsInputIOS.Second)?.value
  }

  inline fun <R> match(first: (NullType) -> R, second: (PromotionalOfferJwsInputIOS) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_PromotionalOfferJwsInputIOS()
  @DoNotStrip
  data class Second(@DoNotStrip val value: PromotionalOfferJwsInputIOS) : Variant_NullType_PromotionalOfferJwsInputIOS()
  /**
   * JvmStatic exposes these as static methods, so Java callers can build a variant without the
   * companion instance.
   */
  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_PromotionalOfferJwsInputIOS = First(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: PromotionalOfferJwsInputIOS): Variant_NullType_PromotionalOfferJwsInputIOS = Second(value)
  }
}
