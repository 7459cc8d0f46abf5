/*
 * Holds exactly one of two values, a NullType or a PendingPurchaseUpdateAndroid, as a sealed pair
 * of data-class cases built through the overloaded create factories. Callers can test and unwrap
 * the case with the is/as helpers, or handle both at once with match, which the compiler keeps
 * exhaustive because only First and Second extend the class.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_PendingPurchaseUpdateAndroid {
  inline fun <reified T> isType(): Boolean {
    val value: Any? = when (this) {
      is First -> this.value
      is Second -> this.value
    }
    return value is T
  }

  /**
   * Throws ClassCastException when T does not match the held value, since the reified cast is
   * checked at run time.
   */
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
    return (this as? Variant_NullType_PendingPurchaseUpdateAndroid.First)?.value
  }

  fun isSecond(): Boolean {
    return this is Second
  }

  fun asSecondOrNull(): PendingPurchaseUpdateAndroid? {
    return (this as? Variant_NullType_PendingPurchaseUpdateAndroid.Second)?.value
  }

  inline fun <R> match(first: (NullType) -> R, second: (PendingPurchaseUpdateAndroid) -> R): R {
    return when (this) {
      is First -> first(value)
      is Second -> second(value)
    }
  }

  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_PendingPurchaseUpdateAndroid()
  @DoNotStrip
  data class Second(@DoNotStrip val value: PendingPurchaseUpdateAndroid) : Variant_NullType_PendingPurchaseUpdateAndroid()
  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_PendingPurchaseUpdateAndroid = First(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: PendingPurchaseUpdateAndroid): Variant_NullType_PendingPurchaseUpdateAndroid = Second(value)
  }
}
