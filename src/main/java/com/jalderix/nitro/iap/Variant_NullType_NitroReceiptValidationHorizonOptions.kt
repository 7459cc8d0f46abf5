/*
 * Wraps either a NullType or a NitroReceiptValidationHorizonOptions in one sealed type, with a
 * data-class case for each. Values enter only through the two create overloads. Readers use the
 * typed accessors, the reified isType and asType checks, or match, which returns the result of
 * whichever lambda fits the held case.
 */
package com.jalderix.nitro.iap

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_NitroReceiptValidationHorizonOptions {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType) : Variant_NullType_NitroReceiptValidationHorizonOptions()
  @DoNotStrip
  data class Second(@DoNotStrip val value: NitroReceiptValidationHorizonOptions) : Variant_NullType_NitroReceiptValidationHorizonOptions()

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_NitroReceiptValidationHorizonOptions = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: NitroReceiptValidationHorizonOptions): Variant_NullType_NitroReceiptValidationHorizonOptions = Second(value)
  }

  fun asFirstOrNull(): NullType? {
    return (this as? First)?.value
  }
  fun asSecondOrNull(): NitroReceiptValidationHorizonOptions? {
    return (this as? Second)?.value
  }

  fun isFirst(): Boolean {
    return this is First
  }
  fun isSecond(): Boolean {
    return this is Second
  }

  /**
   * Tests the wrapped value, not the case, so isType<Any>() is true for either case.
   */
  inline fun <reified T> isType(): Boolean {
    return when (this) {
      is First -> value is T
      is Second -> value is T
    }
  }
  inline fun <reified T> asType(): T {
    return when (this) {
      is First -> value as T
      is Second -> value as T
    }
  }

/**
 * The when needs no else branch because the class is sealed, so a new case would stop this from
 * compiling until match handles it.
 */
fun <R> match(first: (NullType) -> R, second: (NitroReceiptValidationHorizonOptions) -> R): R {
  return when (this) {
    is First -> first(value)
    is Second -> second(value)
  }
}}
