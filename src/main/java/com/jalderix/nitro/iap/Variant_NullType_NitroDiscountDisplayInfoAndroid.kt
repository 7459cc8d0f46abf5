/*
 * Models the choice between a NullType and a NitroDiscountDisplayInfoAndroid as a sealed class
 * with two data cases, so equality and hashing follow the held value. Values come from the create
 * overloads or the case constructors, and readers branch on which case is present.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant type `null | NitroDiscountDisplayInfoAndroid`.
 */
@DoNotStrip
sealed class Variant_NullType_NitroDiscountDisplayInfoAndroid {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroDiscountDisplayInfoAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroDiscountDisplayInfoAndroid): Variant_NullType_NitroDiscountDisplayInfoAndroid()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> this.value is T
    is Second -> this.value is T
  }

  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): NitroDiscountDisplayInfoAndroid? = (this as? Second)?.value

  inline fun <reified T> asType(): T = when (this) {
    is First -> this.value as T
    is Second -> this.value as T
  }

  /**
   * Calls first for a First and second for a Second and returns that lambda's result; because
   * match is inline, a return inside either lambda leaves the caller.
   */
  inline fun <R> match(first: (NullType) -> R, second: (NitroDiscountDisplayInfoAndroid) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroDiscountDisplayInfoAndroid = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroDiscountDisplayInfoAndroid): Variant_NullType_NitroDiscountDisplayInfoAndroid = Second(value)
  }
}
