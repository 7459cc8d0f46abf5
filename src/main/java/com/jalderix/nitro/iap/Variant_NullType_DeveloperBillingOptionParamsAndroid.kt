/*
 * Carries either a NullType or a DeveloperBillingOptionParamsAndroid, using a sealed class with
 * First and Second cases. A value is built through the overloaded create methods and its case is
 * tested with isFirst, isSecond or isType. The wrapped value is read through the nullable
 * accessors, asType or match.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_DeveloperBillingOptionParamsAndroid {
  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  inline fun <reified T> isType(): Boolean = when (this) {
    is First -> value is T
    is Second -> value is T
  }

  /**
   * The cast is checked against the reified T, so asType<NullType>() on a Second throws
   * ClassCastException rather than returning a mistyped value.
   */
  inline fun <reified T> asType(): T = when (this) {
    is First -> value as T
    is Second -> value as T
  }

  fun asFirstOrNull(): NullType? = when (this) {
    is First -> value
    else -> null
  }

  fun asSecondOrNull(): DeveloperBillingOptionParamsAndroid? = when (this) {
    is Second -> value
    else -> null
  }

  /**
   * Runs the lambda for the current case and returns its result. Because match is inline, a bare
   * return inside those lambdas exits the calling function.
   */
  inline fun <R> match(first: (NullType) -> R, second: (DeveloperBillingOptionParamsAndroid) -> R): R = when (this) {
    is First -> first(value)
    is Second -> second(value)
  }

  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_DeveloperBillingOptionParamsAndroid()

  @DoNotStrip
  data class Second(@DoNotStrip val value: DeveloperBillingOptionParamsAndroid): Variant_NullType_DeveloperBillingOptionParamsAndroid()

  companion object {
    /**
     * Creates a new instance of [Variant_NullType_DeveloperBillingOptionParamsAndroid] with the first type.
     */
    @JvmStatic
    @DoNotStrip
    @Suppress("KotlinJniMissingFunction")
    fun create(value: NullType): Variant_NullType_DeveloperBillingOptionParamsAndroid = First(value)

    /**
     * Creates a new instance of [Variant_NullType_DeveloperBillingOptionParamsAndroid] with the second type.
     */
    @JvmStatic
    @DoNotStrip
    @Suppress("KotlinJniMissingFunction")
    fun create(value: DeveloperBillingOptionParamsAndroid): Variant_NullType_DeveloperBillingOptionParamsAndroid = Second(value)
  }
}
