/*
 * Holds exactly one of two payloads as a sealed value: a NullType or a
 * SubscriptionProductReplacementParamsAndroid. The create overloads pick the case from the
 * argument's static type. Readers can test isFirst or isSecond, take the payload with the OrNull
 * accessors or asType, or pass one handler per case to match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
public sealed class Variant_NullType_SubscriptionProductReplacementParamsAndroid {
  @DoNotStrip
  public data class First(@DoNotStrip val value: NullType): Variant_NullType_SubscriptionProductReplacementParamsAndroid()

  @DoNotStrip
  public data class Second(@DoNotStrip val value: SubscriptionProductReplacementParamsAndroid): Variant_NullType_SubscriptionProductReplacementParamsAndroid()

  public val isFirst: Boolean
    get() = this is First

  public val isSecond: Boolean
    get() = this is Second

  public fun asFirstOrNull(): NullType? {
    if (this is First) {
      return this.value
    } else {
      return null
    }
  }

  public fun asSecondOrNull(): SubscriptionProductReplacementParamsAndroid? {
    if (this is Second) {
      return this.value
    } else {
      return null
    }
  }

  /**
   * The safe cast as? makes a type mismatch yield null instead of throwing; for example,
   * asType<SubscriptionProductReplacementParamsAndroid>() on a Second returns its payload.
   */
  public inline fun <reified T: Any> asType(): T? {
    return when (this) {
      is First -> value as? T
      is Second -> value as? T
    }
  }

  public inline fun <reified T: Any> isType(): Boolean {
    return when (this) {
      is First -> value as? T
      is Second -> value as? T
    } != null
  }

  public fun <R> match(first: (NullType) -> R, second: (SubscriptionProductReplacementParamsAndroid) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  public companion object {
    /**
     * JvmStatic turns both overloads into static methods, so Java callers can build the variant
     * without going through Companion.
     */
    @JvmStatic
    @DoNotStrip
    public fun create(value: NullType): Variant_NullType_SubscriptionProductReplacementParamsAndroid = First(value)

    @JvmStatic
    @DoNotStrip
    public fun create(value: SubscriptionProductReplacementParamsAndroid): Variant_NullType_SubscriptionProductReplacementParamsAndroid = Second(value)
  }
}
