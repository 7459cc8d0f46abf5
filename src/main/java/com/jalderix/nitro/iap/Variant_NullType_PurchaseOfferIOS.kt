/*
 * Represents a choice between a NullType and a PurchaseOfferIOS, stored as one of two data-class
 * cases so equality and hashing follow the wrapped value. Code branches on the case with match or
 * the is/as helpers.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

/**
 * DoNotStrip keeps the class and its annotated members from being removed by ProGuard shrinking.
 */
@DoNotStrip
sealed class Variant_NullType_PurchaseOfferIOS {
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
    return (this as? Variant_NullType_PurchaseOfferIOS.First)?.value
  }

  fun isSecond(): Boolean {
    return this is Second
  }

  fun asSecondOrNull(): PurchaseOfferIOS? {
    return (this as? Variant_NullType_PurchaseOfferIOS.Second)?.value
  }

  /**
   * Runs exactly one of the two lambdas and returns its result; being inline, the lambdas may
   * return from the calling function.
   */
  inline fun <R> match(first: (NullType) -> R, second: (PurchaseOfferIOS) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_PurchaseOfferIOS()
  @DoNotStrip
  data class Second(@DoNotStrip val value: PurchaseOfferIOS) : Variant_NullType_PurchaseOfferIOS()
  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_PurchaseOfferIOS = First(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: PurchaseOfferIOS): Variant_NullType_PurchaseOfferIOS = Second(value)
  }
}
