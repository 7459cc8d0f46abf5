/*
 * Represents a value that is either a NullType or a NitroRenewalInfoIOS, as a sealed class with
 * the cases First and Second. The create overloads pick the case from the argument type. Accessors
 * return null for the case not held, and match dispatches to one of two lambdas.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_NitroRenewalInfoIOS {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_NitroRenewalInfoIOS()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroRenewalInfoIOS) : Variant_NullType_NitroRenewalInfoIOS()

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroRenewalInfoIOS = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroRenewalInfoIOS): Variant_NullType_NitroRenewalInfoIOS = Second(value)
  }

  /**
   * Yields null whenever the Second case is held, never throwing.
   */
  fun asFirstOrNull(): NullType? {
    return (this as? First)?.value
  }
  fun asSecondOrNull(): NitroRenewalInfoIOS? {
    return (this as? Second)?.value
  }

  fun isFirst(): Boolean {
    return this is First
  }
  fun isSecond(): Boolean {
    return this is Second
  }

  inline fun <reified T> isType(): Boolean {
    return when (this) {
      is First -> value is T
      is Second -> value is T
    }
  }
  /**
   * An unmatched T makes this cast throw ClassCastException, because reified T is checked at
   * runtime.
   */
  inline fun <reified T> asType(): T {
    return when (this) {
      is First -> value as T
      is Second -> value as T
    }
  }

fun <R> match(first: (NullType) -> R, second: (NitroRenewalInfoIOS) -> R): R {
  return when (this) {
    is First -> first(value)
    is Second -> second(value)
  }
}}
