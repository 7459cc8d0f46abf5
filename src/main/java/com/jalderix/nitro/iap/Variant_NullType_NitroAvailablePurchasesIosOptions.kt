/*
 * Holds either a NullType or a NitroAvailablePurchasesIosOptions as one sealed value with two
 * cases, First and Second. Callers build it through the two create overloads, which pick the case
 * from the argument's type. They read it back through case checks, nullable getters, a reified
 * cast, or match, which runs one of two lambdas.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * Represents the variant type `null | NitroAvailablePurchasesIosOptions`.
 */
@DoNotStrip
sealed class Variant_NullType_NitroAvailablePurchasesIosOptions {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_NitroAvailablePurchasesIosOptions()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroAvailablePurchasesIosOptions): Variant_NullType_NitroAvailablePurchasesIosOptions()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  /**
   * Tests the held value rather than the case, so isType<Any>() is true for both cases.
   */
  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> this.value is T
    is Second -> this.value is T
  }

  fun asFirstOrNull(): NullType? = (this as? First)?.value
  fun asSecondOrNull(): NitroAvailablePurchasesIosOptions? = (this as? Second)?.value

  inline fun <reified T> asType(): T = when (this) {
    is First -> this.value as T
    is Second -> this.value as T
  }

  inline fun <R> match(first: (NullType) -> R, second: (NitroAvailablePurchasesIosOptions) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroAvailablePurchasesIosOptions = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroAvailablePurchasesIosOptions): Variant_NullType_NitroAvailablePurchasesIosOptions = Second(value)
  }
}
