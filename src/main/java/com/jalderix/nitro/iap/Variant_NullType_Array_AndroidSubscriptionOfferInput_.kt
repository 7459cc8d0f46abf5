/*
 * Holds either a NullType or an array of AndroidSubscriptionOfferInput as one sealed value;
 * callers build it with create, test it with isFirst, isSecond or isType, and unwrap it with the
 * OrNull accessors, asType or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * A variant holding either a null marker or an array of AndroidSubscriptionOfferInput.
 */
@Suppress("ClassName")
@DoNotStrip
sealed class Variant_NullType_Array_AndroidSubscriptionOfferInput_ {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Array_AndroidSubscriptionOfferInput_()
  /**
   * The constructor keeps the caller's array reference, so later writes to that array show through
   * value, and equality on this case is by array reference.
   */
  @DoNotStrip
  data class Second(@DoNotStrip val value: Array<AndroidSubscriptionOfferInput>): Variant_NullType_Array_AndroidSubscriptionOfferInput_()

  inline val isFirst: Boolean
    get() = this is First
  inline val isSecond: Boolean
    get() = this is Second

  inline fun <reified T> isType(): Boolean =
    when (this) {
      is First -> this.value as? T
      is Second -> this.value as? T
    } != null

  inline fun <reified T> asType(): T? =
    when (this) {
      is First -> this.value as? T
      is Second -> this.value as? T
    }

  inline fun asFirstOrNull(): NullType? =
    when (this) {
      is First -> this.value ?: null
      else -> null
    }
  /**
   * Since value is non-null, a null result here means the case is First.
   */
  inline fun asSecondOrNull(): Array<AndroidSubscriptionOfferInput>? =
    when (this) {
      is Second -> this.value ?: null
      else -> null
    }

  inline fun <R> match(first: (NullType) -> R, second: (Array<AndroidSubscriptionOfferInput>) -> R): R =
    when (this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }

  companion object {
    /**
     * JvmStatic lets Java callers reach both overloads as static methods of the variant class.
     */
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_Array_AndroidSubscriptionOfferInput_ = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: Array<AndroidSubscriptionOfferInput>): Variant_NullType_Array_AndroidSubscriptionOfferInput_ = Second(value)
  }
}
