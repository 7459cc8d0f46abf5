/*
 * Wraps a value that is either a NullType or a NitroDiscountAmountAndroid in a sealed type whose
 * First and Second cases each hold one field. The static create overloads are chosen by the
 * argument's type, so Java callers get one factory per case. The other members only inspect or
 * unwrap whichever case was built.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant type `null | NitroDiscountAmountAndroid`.
 */
@DoNotStrip
sealed class Variant_NullType_NitroDiscountAmountAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroDiscountAmountAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroDiscountAmountAndroid): Variant_NullType_NitroDiscountAmountAndroid()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> this.value is T
    is Second -> this.value is T
  }

  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): NitroDiscountAmountAndroid? = (this as? Second)?.value

  /**
   * Casts the held value to T and throws ClassCastException when it is not a T, unlike the OrNull
   * getters, which return null.
   */
  inline fun <reified T> asType(): T = when (this) {
    is First -> this.value as T
    is Second -> this.value as T
  }

  inline fun <R> match(first: (NullType) -> R, second: (NitroDiscountAmountAndroid) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroDiscountAmountAndroid = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroDiscountAmountAndroid): Variant_NullType_NitroDiscountAmountAndroid = Second(value)
  }
}
